/*
 * Deletes every stored activity definition through ActivityDefinitionClearer and routes the result
 * to the caller's SingleSubscriber. On success it goes through a TimedSyncAction built around that
 * subscriber, whose complete() first wipes the three activity-definition sync timestamps. On error
 * it goes through an inline handler that logs and then forwards the throwable to the same
 * subscriber.
 */
package velrato.android.virtuagym.structure.domain.cleanup;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionProvider;
import velrato.android.common.structure.domain.db.activitydefinition.store.ActivityDefinitionClearer;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import rx.SingleSubscriber;
import rx.functions.Action1;

/**
 * Clears all activity definitions and resets their sync times.
 */
public final class CleanActivityDefinitions extends CleanupCountOnSubscribe {
    /**
     * Filled in by CleanActivityDefinitionsMembersInjector after the base-class fields are
     * injected.
     */
    ActivityDefinitionProvider definitionStore;

    @Override
    public void call(final SingleSubscriber subscriber) {
        TimedSyncAction syncAction = new TimedSyncAction(subscriber, "clean all activity definitions") {
            @Override
            public void complete() {
                // All three SyncTimestamps keys (general, club and mine) are cleared before
                // super.complete() runs, so the base completion only happens once the old
                // timestamps are gone.
                SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION);
                SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_CLUB);
                SyncTimestamps.clearSyncTime(SyncTimestamps.SyncKey.ACTIVITY_DEFINITION_MINE);
                super.complete();
            }
        };

        // Failures are logged through ErrorAction and then passed on to the subscriber.
        new ActivityDefinitionClearer()
                .execute()
                .subscribe(syncAction, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        new ErrorAction().call(throwable);
                        subscriber.onError(throwable);
                    }
                });
    }
}
