/*
 * Runs the joined-groups download as a SyncTask. createSyncObservable returns a cold Single whose
 * subscribe action runs the injected JoinedGroupsOnSubscribe as its own Single. On success a
 * TimedSyncAction reports to the outer subscriber and announces the finished GROUPS sync on
 * SyncEventBus. On error, SyncErrorHandler reports the failure.
 */
package velrato.android.virtuagym.structure.domain.groups;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Single;
import rx.SingleSubscriber;

public final class JoinedGroupsSyncTask extends SyncTask {

    SyncEventBus syncTracker;

    /**
     * One instance is reused for every run, and its call() starts a new download each time it is
     * subscribed.
     */
    JoinedGroupsOnSubscribe joinedGroupsDownloadTask;

    @Override
    public final Single<Long> createSyncObservable() {
        return Single.create(new JoinedGroupsSyncOnSubscribe());
    }

    public final class JoinedGroupsSyncOnSubscribe implements Single.OnSubscribe<Long> {
        private JoinedGroupsSyncOnSubscribe() { }

        // Lets code outside this class create the subscribe action.
        public JoinedGroupsSyncOnSubscribe(byte unused) {
            this();
        }

        @Override
        public void call(SingleSubscriber<? super Long> subscriber) {
            SyncErrorHandler callErrorHandler = new SyncErrorHandler(subscriber);

            Single.create(joinedGroupsDownloadTask)
                .subscribe(new TimedSyncAction(subscriber, "joined groups sync task finished") {
                           @Override
                           public void complete() {
                               // The GROUPS notification is sent before the base completion runs.
                               SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.GROUPS);
                               super.complete();
                           }
                       },
                        callErrorHandler);
        }
    }
}
