/*
 * Removes activity definitions tied to a club. The call method queries activitydef rows whose
 * club_id is set and passes each returned list through ActivityDefinitionListMapper, which runs an
 * ActivityDefinitionDeleter on it. The delete result goes to an action tied to the
 * ACTIVITY_DEFINITION_CLUB sync key. Both fields are filled by
 * ClubActivityDefinitionCleanerMembersInjector. The database field is read by call, so injection
 * must happen before subscription.
 */
package velrato.android.virtuagym.structure.domain.cleanup2;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.model.activitydefinition.ActivityDefinitionMapper;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionDeleter;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.SingleSubscriber;

import java.util.List;

public final class ClubActivityDefinitionCleaner extends CleanupCountOnSubscribe {
    ActivityDefinitionProvider database;
    ActivityDefinitionMapper definitionStore;

    /**
     * Non-static inner class, so each instance keeps a reference to the cleaner that created it.
     */
    private final class ActivityDefinitionListMapper implements rx.functions.Func1 {
        private ActivityDefinitionListMapper() {
        }

        // Lets the enclosing class reach the private constructor.
        ActivityDefinitionListMapper(byte b) {
            this();
        }

        @Override
        public final Object call(Object o) {
            List list = (List) o;
            return new ActivityDefinitionDeleter(list).execute();
        }
    }

    @Override
    public final void call(SingleSubscriber<? super Long> o) {
        rx.SingleSubscriber subscriber = (rx.SingleSubscriber) o;
        ClearSyncTimestampAction clearSyncTimestampAction = new ClearSyncTimestampAction(subscriber, "clean club activity definitions", SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
        // The query is assembled from select-all, FROM activitydef and WHERE club_id is-not-null
        // parts, so rows with a null club_id are left alone. The chain's result goes to
        // clearSyncTimestampAction, and any error goes to a new ErrorAction rather than the
        // subscriber.
        database.queryActivityDefinitions(new QueryBuilder().selectAll().appendValues("FROM", new String[]{"activitydef"}).append("WHERE", "club_id").isNotNull().build()).flatMap(new ActivityDefinitionListMapper((byte) 0)).subscribe(clearSyncTimestampAction, new ErrorAction());
    }
}
