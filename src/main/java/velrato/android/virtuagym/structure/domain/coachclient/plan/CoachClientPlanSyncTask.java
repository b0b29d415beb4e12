/*
 * Syncs the plan instances of the selected coach client as a cold Single, so nothing runs until
 * the Single from createSyncObservable is subscribed. The subscribe action reads the selected
 * coach from CoachClientRepository and writes that coach into the injected
 * PlanInstanceDownloadTask and its API object. It then runs that task as its own Single and
 * reports the outcome to the outer subscriber through MemberSyncTask or SyncErrorHandler. Both
 * injected fields must be set before a sync starts.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncPrefs;
import velrato.android.virtuagym.structure.domain.sync.member.MemberSyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;

public final class CoachClientPlanSyncTask extends SyncTask {

    CoachClientRepository coachClientRepository;

    /**
     * One download task instance is reused for every run, and each run overwrites the coach fields
     * that the task reads.
     */
    PlanInstanceDownloadTask planInstanceDownloadTask;

    @Override
    public final Single<Long> createSyncObservable() {
        // Single.create calls CoachClientPlanSyncOnSubscribe.call once per subscription, so each
        // subscriber starts a fresh lookup and download.
        return Single.create(new CoachClientPlanSyncOnSubscribe());
    }

    public final class CoachClientPlanSyncOnSubscribe implements Single.OnSubscribe<Long> {
        private CoachClientPlanSyncOnSubscribe() { }

        // Lets code outside this class create the subscribe action.
        public CoachClientPlanSyncOnSubscribe(byte unused) {
            this();
        }

        @Override
        public void call(final SingleSubscriber<? super Long> subscriber) {
            // Only a non-null coach leads to a download. With no selected coach the task finishes
            // at once with 0, so the coach client sync still completes.
            coachClientRepository.getSelectedCoach().subscribe(new Action1<CoachClient>() {
                @Override
                public void call(CoachClient coach) {
                    if (coach != null) {
                        // Both assignments must happen before Single.create below, because the
                        // download reads them: createDownloadSubscriber takes the user id and
                        // member id from planInstance, so a missing coach would throw there.
                        planInstanceDownloadTask.planInstance = coach;
                        planInstanceDownloadTask.coachClientApi.client = coach;
                        // Errors here are logged by ErrorAction and passed on to SyncErrorHandler,
                        // which reports them to the outer subscriber.
                        Single.create(planInstanceDownloadTask)
                                .subscribe(new MemberSyncTask(subscriber, "coach client plan instance sync finished", coach.memberId, MemberSyncPrefs.SyncDataType.PLAN_INSTANCE), new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        new ErrorAction().call(throwable);
                                        new SyncErrorHandler(subscriber).call(throwable);
                                    }
                                });
                    } else {
                        subscriber.onSuccess(0L);
                    }
                }
            }, new SyncErrorHandler(subscriber));
        }
    }
}
