/*
 * Asynchronous cleanup step for plan definitions. It queries the plan table for custom plans with
 * no club id and deletes the returned list in a flatMap step. The result goes to a
 * ClearSyncTimestampAction, which wraps the caller's subscriber and uses the PLAN_DEFINITION_MINE
 * key.
 */
package velrato.android.virtuagym.structure.domain.cleanup3;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import java.util.List;
import rx.functions.Func1;
import rx.SingleSubscriber;

public final class CleanPlanDefinitionsAction extends CleanupCountOnSubscribe {

    TrainingPlanDb database;
    PlanQuery planDao;

    @Override
    public void call(SingleSubscriber kSubscriber) {
        // The subscriber is reached only through this action, which is the success handler of the
        // stream below.
        ClearSyncTimestampAction action = new ClearSyncTimestampAction(
                kSubscriber,
                "clean user plan definitions",
                SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE);

        QueryBuilder queryBuilder = new QueryBuilder();
        // The query keeps rows where is_custom is bound to 1 and clubid is null, so plans tied to
        // a club are not selected or deleted.
        planDao.queryPlans(queryBuilder
                .select()
                .clause("FROM", new String[]{ "plan" })
                .clause("WHERE", "is_custom")
                .arg((Object) 1)
                .clause("AND", "clubid")
                .isNull()
                .build())
                .flatMap(new PlanListMapper())
                .subscribe(action, new ErrorAction());
    }

    /**
     * Casts the emitted value to a List and returns the stream from TrainingPlanDb.deleteAll; an
     * emission that is not a List throws ClassCastException inside the stream.
     */
    private final class PlanListMapper implements Func1 {
        @Override
        public Object call(Object trainingPlans) {
            return TrainingPlanDb.deleteAll((List) trainingPlans);
        }
    }
}
