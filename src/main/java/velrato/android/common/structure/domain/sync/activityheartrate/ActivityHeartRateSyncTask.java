package velrato.android.common.structure.domain.sync.activityheartrate;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;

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

    /**
     * Forwards to the given subscriber whatever UnsyncedActivityHeartRateSync emits. The cast
     * assumes a Subscriber is always passed.
     */
    public final class SyncRunner implements Observable.OnSubscribe {
        @Override
        public final void call(Object x0) {
            Subscriber subscriber = (Subscriber) x0;
            Crashlytics.a("Run activity heart rate sync task");
            Observable.a(unsyncedSync)
                    .a(subscriber);
        }
    }
}
