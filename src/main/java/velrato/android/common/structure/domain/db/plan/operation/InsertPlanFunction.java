package velrato.android.common.structure.domain.db.plan.operation;

import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;

import rx.Single;
import rx.functions.Func1;

/**
 * Saves a new plan and hands the same plan on, now holding the local id the insert gave it.
 */
public final class InsertPlanFunction implements Func1<PlanDefinition, Single<PlanDefinition>> {

    @Override
    public Single<PlanDefinition> call(final PlanDefinition plan) {
        // PlanDefinitionSaveOperation sets plan.id to the new row id.
        return TrainingPlanDb.savePlan(plan).map(new Func1<Integer, PlanDefinition>() {
            @Override
            public PlanDefinition call(Integer rowsSaved) {
                return plan;
            }
        });
    }
}
