package velrato.android.common.structure.domain.sync.planinstance;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.task.SyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.internal.util.ScalarSynchronousSingle;
import rx.schedulers.Schedulers;

/** Syncs plan instances: handles locally deleted ones, uploads new local ones and downloads them from the server. */
public final class PlanInstanceSyncTask extends SyncTask {

    /**
     * Filled by PlanInstanceSyncTaskMembersInjector; every subscription to the sync observable
     * reuses these same instances.
     */
    UnsyncedPlanInstanceSync unsyncedSync;
    DeletedPlanInstanceSync deletedSync;
    PlanInstanceDownloadAction downloadAction;
    UserProfile userProfile;

    @Override
    public final Single<Long> createSyncObservable() {
        // Nothing runs until subscribed, and each subscription starts a fresh run of all three
        // steps.
        return Single.create(new PlanInstanceSyncAction());
    }

    /** Actual sync logic */
    private final class PlanInstanceSyncAction implements Single.OnSubscribe {
        @Override
        public void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;

            Crashlytics.log("Run plan instance sync task");

            TimedSyncAction actionDispatchedTimestamp =
                new TimedSyncAction<>(subscriber, "plan instance sync task finished");
            SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

            Single<Long> deletedInstancesSub = Single.create(deletedSync);
            Single<Long> unsyncedInstancesSub = Single.create(unsyncedSync);
            // When downloads are skipped (coaching apps), a single 0 is emitted so the combined step still
            // receives three sources.
            Single<Long> downloadSub = userProfile.hasCoachingFeatures() ?
                ScalarSynchronousSingle.create(0L) : // emits a single 0 instead of downloading
                Single.create(downloadAction);

            // Sources are passed in the order deleted, unsynced, download. Emitted values go to
            // Actions.empty(), so only the error handler and the completion action reach the
            // subscriber.
            Single.concat(deletedInstancesSub, unsyncedInstancesSub, downloadSub)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(Actions.empty(), errorHandler, actionDispatchedTimestamp);
        }
    }

}
