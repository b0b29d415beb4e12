/*
 * Syncs the activities of the selected coach client. On subscription it asks the repository for
 * the selected coach client, then runs either the force-insert task or the download task for that
 * client. Both tasks are injected once per ActivitySyncTask and reused on every run. Before
 * subscribing, the chosen task's activity and its API's client are overwritten, so runs share that
 * state. The result of the run is recorded through a MemberSyncTask for the member's ACTIVITY
 * data.
 */
package velrato.android.virtuagym.structure.domain.coachclient.sync.activity;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs.SyncDataType;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import javax.inject.Inject;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class ActivitySyncTask extends SyncTask {
    @Inject
    CoachClientRepository activityRepository;
    /**
     * Reused on every run and repointed at the current client each time.
     */
    @Inject
    ActivityDownloadTask downloadTask;
    @Inject
    ActivityForceInsertTask forceInsertTask;

    @Override
    public final Single<Long> createSyncObservable() {
        // No work starts until the returned Single is subscribed.
        return Single.create(new ActivitySyncAction());
    }

    public final class ActivitySyncAction implements Single.OnSubscribe<Long> {
        private ActivitySyncAction() {
        }

        @Override
        public final void call(SingleSubscriber<? super Long> subscriber) {
            // The selected coach client goes to ActivitySelectedCoachTaskFinishedAction, and a
            // repository error goes straight to the error handler with the same subscriber.
            ActivitySyncTask.this.activityRepository.getSelectedCoach().subscribe(new ActivitySelectedCoachTaskFinishedAction(subscriber), new SyncErrorHandler(subscriber));
        }
    }

    /**
     * Picks the sync path for the selected client and forwards its outcome to the outer subscriber
     * kept in the field.
     */
    class ActivitySelectedCoachTaskFinishedAction implements Action1 {
        private final SingleSubscriber<? super Long> subscriber;

        public ActivitySelectedCoachTaskFinishedAction(SingleSubscriber<? super Long> subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public final void call(Object obj) {
            Single observable;
            CoachClient coachClient = (CoachClient) obj;
            // Without a selected coach client nothing is started, and the subscriber gets 0.
            if (coachClient != null) {
                ActivitySyncTask activitySyncTask = ActivitySyncTask.this;
                // Never synced before: insert all activities, otherwise download the changes
                if (MemberSyncPrefs.loadLastSync(SyncDataType.ACTIVITY, coachClient.memberId).getMillis() == 0) {
                    observable = Single.create(activitySyncTask.forceInsertTask);
                    // Single.create only wraps the task, which runs at subscribe. So these fields
                    // only need to be set before the subscribe call below; after it, the task
                    // would read the previous client.
                    activitySyncTask.forceInsertTask.activity = coachClient;
                    activitySyncTask.forceInsertTask.coachClientApi.client = coachClient;
                } else {
                    activitySyncTask.downloadTask.activity = coachClient;
                    activitySyncTask.downloadTask.coachClientApi.client = coachClient;
                    observable = Single.create(activitySyncTask.downloadTask);
                }
                // Both branches end here, so success is recorded under the client's member id for
                // ACTIVITY, and failure goes to the error handler.
                observable.subscribe(new MemberSyncTask(this.subscriber, "coach client activity sync finished", coachClient.memberId, SyncDataType.ACTIVITY), new SyncErrorHandler(this.subscriber));
            } else {
                subscriber.onSuccess(0L);
            }
        }
    }
}
