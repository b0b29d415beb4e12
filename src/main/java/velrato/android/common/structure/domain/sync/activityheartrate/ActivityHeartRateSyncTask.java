package velrato.android.common.structure.domain.sync.activityheartrate;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Single;
import rx.SingleSubscriber;

/**
 * Contains syncing logic for activity heart rate sessions (stored in the activity_heart_rate_session table).
 * All this does is call the UnsyncedActivityHeartRateSync, there is no downloading.
 */
public final class ActivityHeartRateSyncTask extends SyncTask {
    /**
     * Set by ActivityHeartRateSyncTaskMembersInjector after construction; it stays null until that
     * injector has run.
     */
    UnsyncedActivityHeartRateSync unsyncedSync;

    @Override
    public final Single<Long> createSyncObservable() {
        return Single.create(new SyncRunner());
    }

    /**
     * Forwards to the given subscriber whatever UnsyncedActivityHeartRateSync emits. The cast
     * assumes a SingleSubscriber is always passed.
     */
    public final class SyncRunner implements Single.OnSubscribe {
        @Override
        public final void call(Object rawSubscriber) {
            SingleSubscriber subscriber = (SingleSubscriber) rawSubscriber;
            Crashlytics.log("Run activity heart rate sync task");
            Single.create(unsyncedSync)
                    .subscribe(subscriber);
        }
    }
}
