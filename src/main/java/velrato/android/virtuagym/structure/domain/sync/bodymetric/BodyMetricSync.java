/*
 * Runs the body-metric sync for the coach client currently selected in CoachClientRepository.
 * createSyncObservable wraps BodyMetricSyncSubscribe in a Single. On subscription it reads the
 * selected client, points the injected downloader and its api at that client, then subscribes the
 * downloader, whose result goes to a MemberSyncTask bound to the outer subscriber. A failed client
 * lookup and a failed download are handled the same way: ErrorAction first, then SyncErrorHandler
 * for the outer subscriber. The downloader is injected once per BodyMetricSync and reused by every
 * subscription.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import javax.inject.Inject;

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

/**
 * Overall sync class for bodymetrics
 */
public final class BodyMetricSync extends SyncTask {

    @Inject CoachClientRepository repository;
    /**
     * One instance per BodyMetricSync. Each subscription overwrites its coachClient and
     * clientApi.client fields before starting it.
     */
    @Inject BodyMetricDownloader downloader;

    @Override
    public final Single<Long> createSyncObservable() {
        // Nothing runs until the returned Single is subscribed, and each subscription starts a new
        // client lookup.
        return Single.create(new BodyMetricSyncSubscribe());
    }

    public final class BodyMetricSyncSubscribe implements Single.OnSubscribe<Long> {
        @Override
        public void call(final SingleSubscriber<? super Long> subscriber) {
            // The client emitted here decides both which client's metrics are downloaded and which
            // memberId the completion is recorded under.
            repository.getSelectedCoach().subscribe(new Action1<CoachClient>() {
                @Override
                public void call(CoachClient coachClient) {
                    // With no selected coach client, nothing is downloaded and 0 is emitted.
                    if (coachClient != null) {
                        // The downloader and its api both work on the selected coach client
                        downloader.coachClient = coachClient;
                        // Both fields must be set before Single.create(downloader) is
                        // subscribed, because the fetch and the finalizer read them.
                        downloader.clientApi.client = coachClient;
                        // Single.create uses the downloader as its OnSubscribe, so the download
                        // starts here. The success value goes to a MemberSyncTask built with the
                        // outer subscriber, this client's memberId and the BODY_METRIC type.
                        Single.create(downloader).subscribe(
                                new MemberSyncTask(subscriber, "coach client bodymetric sync finished",
                                        coachClient.memberId, MemberSyncPrefs.SyncDataType.BODY_METRIC),
                                new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // ErrorAction gets the throwable first, then
                                        // SyncErrorHandler bound to the outer subscriber. This is
                                        // the same pair used below for a failed client lookup.
                                        new ErrorAction().call(throwable);
                                        new SyncErrorHandler(subscriber).call(throwable);
                                    }
                                });
                    } else {
                        // Completes the sync as a success with 0, so callers still get a result
                        // when no client is selected.
                        subscriber.onSuccess(0L);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    new ErrorAction().call(throwable);
                    new SyncErrorHandler(subscriber).call(throwable);
                }
            });
        }
    }
}
