/*
 * Removes club plan definitions. The call method queries plan rows whose clubid is set, flatMaps
 * each returned list into TrainingPlanDb.deleteAll, and delivers the result to an action tied to
 * the PLAN_DEFINITION_CLUB sync key. Its flow matches the activity definition cleaner but uses a
 * different table, column and key.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;

import java.util.List;

public final class ClubPlanDefinitionCleaner extends CleanupCountOnSubscribe {
    PlanQuery database;
    TrainingPlanDb planDefinitionMapper;

    /**
     * Inner mapper. It calls the static deleteAll, so it reads none of the enclosing cleaner's
     * fields.
     */
    private final class PlanDefinitionListMapper implements rx.functions.Func1 {
        private PlanDefinitionListMapper() {
        }

        // Lets the enclosing class reach the private constructor.
        PlanDefinitionListMapper(byte b) {
            this();
        }

        @Override
        public final Object call(Object o) {
            // The list arrives as a raw List, so its element type is not checked here.
            return TrainingPlanDb.deleteAll((List) o);
        }
    }

    @Override
    public final void call(SingleSubscriber<? super Long> o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        ClearSyncTimestampAction clearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean club plan definitions", SyncTimestamps.SyncKey.PLAN_DEFINITION_CLUB);
        // The column here is clubid, not club_id as in the activity definition query. Each query's
        // strings must match its own table's columns.
        database.queryPlans(new QueryBuilder().selectAll().appendValues("FROM", new String[]{"plan"}).append("WHERE", "clubid").isNotNull().build()).flatMap(new PlanDefinitionListMapper((byte) 0)).subscribe(clearSyncTimestampAction, new ErrorAction());
    }
}
