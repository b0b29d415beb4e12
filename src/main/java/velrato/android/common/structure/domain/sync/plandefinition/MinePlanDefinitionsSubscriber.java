/*
 * Runs the user's plan definition sync as five steps: deleted, unsynced and updated definitions,
 * then the downloads of own and used definitions. Each injected OnSubscribe is wrapped in
 * Single.create, and the five are concatenated. Each step therefore starts only after the previous
 * one has emitted, and an error stops the remaining steps. The chain runs on io threads. On
 * completion SyncTimestampAction records the PLAN_DEFINITION_MINE key, and errors go to
 * SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.plandefinition;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.Observable;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

final class MinePlanDefinitionsSubscriber implements Single.OnSubscribe {

    DeletedPlanDefinitionSync deletedPlanDefinitionSync;
    UnsyncedPlanDefinitionSync unsyncedPlanDefinitionSync;
    UpdatedPlanDefinitionSync updatedPlanDefinitionSync;
    DownloadUserPlanDefinitions downloadUserPlanDefinitions;
    DownloadUsedPlanDefinitions downloadUsedPlanDefinitions;

    public MinePlanDefinitionsSubscriber() {}

    @Override public void call(Object subscriber) {
        final SingleSubscriber subscriber_p = (SingleSubscriber) subscriber;
        // Single.create only wraps each OnSubscribe. No step runs until the concatenation
        // subscribes to it.
        Single deleteSync = Single.create(deletedPlanDefinitionSync);
        Single unsyncedSync = Single.create(unsyncedPlanDefinitionSync);
        Single updateSync = Single.create(updatedPlanDefinitionSync);
        Single downloadUserSync = Single.create(downloadUserPlanDefinitions);
        Single downloadUsedSync = Single.create(downloadUsedPlanDefinitions);

        // Emitted values are discarded. Only the completion after the fifth step, or the first
        // error, reaches the subscriber.
        Single
            .concat(deleteSync, unsyncedSync, updateSync, downloadUserSync, downloadUsedSync)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(rx.functions.Actions.empty(), new SyncErrorHandler(subscriber_p),
                new SyncTimestampAction(subscriber_p, "user plan definitions synced",
                    SyncTimestamps.SyncKey.PLAN_DEFINITION_MINE));
    }
}
