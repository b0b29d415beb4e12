/*
 * Deletes a plan definition as one step of an Rx chain. call runs the database delete and, once it
 * finishes, emits the same plan object instead of the affected row count, so later operators keep
 * working on the plan. The constructor injects itself through a freshly built application
 * component.
 */
package velrato.android.common.structure.domain.db.plan.delete;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.functions.Func1;
import rx.Single;

public final class PlanDeleter implements Func1<PlanDefinition, Single<PlanDefinition>> {
    TrainingPlanDb planRepository;

    public PlanDeleter() {
        // Requires AppComponentHolder.applicationComponent to be set before any PlanDeleter is
        // created.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    public Single<PlanDefinition> call(PlanDefinition plan) {
        return TrainingPlanDb.deletePlan(plan).map(new PlanSupplier(plan));
    }

    /**
     * Ignores the Integer it receives and always returns the captured plan.
     */
    private final class PlanSupplier implements Func1<Integer, PlanDefinition> {
        private PlanDefinition plan;

        public PlanSupplier(PlanDefinition plan) {
            this.plan = plan;
        }

        @Override
        public PlanDefinition call(Integer integer) {
            return plan;
        }
    }
}
