/*
 * Deletes stored plan definitions that are not custom and belong to a club, then reports to a
 * SingleSubscriber through ClearSyncTimestampAction keyed on PLAN_DEFINITION. call() queries
 * matching plans through planRepository, flatMaps the resulting list into
 * TrainingPlanDb.deleteAll, and subscribes the action with ErrorAction for failures.
 * planRepository must be injected before call() runs.
 */
package velrato.android.virtuagym.structure.domain.wipe.plans;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import java.util.List;

import rx.functions.Func1;
import rx.SingleSubscriber;

public final class WipePlanDefinitions extends CleanupCountOnSubscribe {

    TrainingPlanDb planDefinitionRepository;
    /**
     * Queried in call(); set by WipePlanDefinitionsMembersInjector.
     */
    PlanQuery planRepository;

    /**
     * No-argument constructor used by WipePlanDefinitionsFactory.
     */
    public WipePlanDefinitions() {
        super();
    }

    @Override
    public void call(final SingleSubscriber<? super Long> subscriber) {

        ClearSyncTimestampAction clearTimestampAction = new ClearSyncTimestampAction(subscriber, "clean plan definitions", SyncTimestamps.SyncKey.PLAN_DEFINITION);

        // fetch non-custom plans only
        int nonCustomPlan = 0;
        // Conditions are is_custom equal to 0 and clubid not null, so a non-custom plan with a
        // null clubid is left in place.
        planRepository.queryPlans(
                new QueryBuilder()
                        .select()
                        .append("FROM", new String[]{"plan"})
                        .append("WHERE", "is_custom")
                        .equalTo((Object) nonCustomPlan)
                        .append("AND", "clubid")
                        .isNotNull()
                        .build())
                .flatMap(new DefinitionListMapper())
                .subscribe(clearTimestampAction, new ErrorAction());
    }

    /**
     * Sends the queried plans to the repository to delete.
     */
    private final class DefinitionListMapper implements Func1
    {
        /**
         * The raw Func1 receives the query result as Object and casts it to List, so a non-List
         * value throws ClassCastException; the stream from deleteAll is returned for flatMap to
         * merge.
         */
        @Override public Object call(Object plans)
        {
            return TrainingPlanDb.deleteAll((List) plans);
        }
    }
}
