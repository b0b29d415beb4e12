package velrato.android.common.structure.domain.sync.activity;

import com.crashlytics.android.Crashlytics;

import javax.inject.Inject;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import rx.Observable;
import rx.Subscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Activity sync made of four steps: uploadTask, downloadTask, a third step chosen per
 * subscription, and cleanupTask.
 */
public final class ActivitySyncTask extends SyncTask {

    @Inject
    SyncDeletedActivities uploadTask;

    @Inject
    SyncUnsyncedActivities downloadTask;

    @Inject
    ActivityDownloadAction downloadAction;

    @Inject
    SyncUpdatedActivities cleanupTask;

    @Inject
    SyncEventBus syncTimestampWriter;

    @Inject
    UserProfile appState;

    @Inject
    ActivityInstanceRepository activityDatabase;

    @Inject
    ActivityForceInsertAction forceInsertAction;

    @Override
    public final Observable<Long> complete() {
        return Observable.create(new ActivitySyncOnSubscribe())
                .b(new SyncTimestampMapper());
    }

    /**
     * Ignores its input. It wraps forceInsertAction in a new Observable, so the force insert only
     * starts when that Observable is subscribed.
     */
    final class ActivityForceInsertMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            return Observable.create(forceInsertAction);
        }
    }

    private final class SyncTimestampMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            // Input must be a Long. The value is returned unchanged.
            Long lastSyncTime = (Long) o;
            SyncEventBus.notifyApiError(SyncTimestamps.SyncKey.ACTIVITY);
            return lastSyncTime;
        }
    }

    private final class ActivitySyncOnSubscribe implements Observable.OnSubscribe {
        @Override
        public final void call(Object o) {
            final Subscriber<? super Long> subscriber = (Subscriber<? super Long>) o;

            // Crash reporting
            Crashlytics.a("Run activity sync task");

            // The default third step runs downloadAction. Because the checks below are chained
            // with else-if, coaching users never reach the delete-all path, even when no activity
            // sync time is stored.
            Observable filter = Observable.create(downloadAction);

            // With coaching features the activity download step is skipped.
            if (appState.hasCoachingFeatures()) {
                filter = rx.c.e.i.a(Long.valueOf(0L));
            } else if (SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.ACTIVITY).getMillis() == 0L) {
                // First activity sync: clear the local activities, then force insert the downloaded ones
                filter = ActivityInstanceRepository.deleteAll().a(new ActivityForceInsertMapper());
            }

            // These three steps are built the same way on every path. Only the third step changes.
            Observable upload = Observable.create(uploadTask);
            Observable download = Observable.create(downloadTask);
            Observable cleanup = Observable.create(cleanupTask);

            // The steps are listed as upload, download, the chosen third step, cleanup.
            Observable.a(upload, download, filter, cleanup)
                    .b(Schedulers.io())
                    .a(Schedulers.io())
                    .a(Actions.empty(), new SyncErrorHandler(subscriber), new TimedSyncAction<>(subscriber, "activity sync task finished"));
        }
    }
}
