/*
 * Runs the activity sync as a Single<Long>, building a new pipeline for each subscription.
 * ActivitySyncOnSubscribe wraps the injected steps in new Singles, concatenates them and runs them
 * on the io scheduler, and SyncErrorHandler and TimedSyncAction deliver the outcome to the
 * subscriber. The third step is chosen from state read at subscription time: a constant 0 when the
 * profile has coaching features, deleteAll followed by the force insert when the ACTIVITY sync
 * time is 0, and downloadAction otherwise. createSyncObservable then passes each emitted value
 * through SyncTimestampMapper, which posts a finished notification for ACTIVITY.
 */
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
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Actions;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * Activity sync made of four steps: syncDeletedActivities, syncUnsyncedActivities, a third step chosen per
 * subscription, and syncUpdatedActivities.
 */
public final class ActivitySyncTask extends SyncTask {

    @Inject
    SyncDeletedActivities syncDeletedActivities;

    @Inject
    SyncUnsyncedActivities syncUnsyncedActivities;

    @Inject
    ActivityDownloadAction downloadAction;

    @Inject
    SyncUpdatedActivities syncUpdatedActivities;

    @Inject
    SyncEventBus syncTimestampWriter;

    @Inject
    UserProfile userProfile;

    @Inject
    ActivityInstanceRepository activityDatabase;

    @Inject
    ActivityForceInsertAction forceInsertAction;

    @Override
    public final Single<Long> createSyncObservable() {
        // Each subscription to the returned Single runs ActivitySyncOnSubscribe again, so the
        // coaching and sync-time checks are read fresh every time.
        return Single.create(new ActivitySyncOnSubscribe())
                .map(new SyncTimestampMapper());
    }

    /**
     * Ignores its input. It wraps forceInsertAction in a new Single, so the force insert only
     * starts when that Single is subscribed.
     */
    final class ActivityForceInsertMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            return Single.create(forceInsertAction);
        }
    }

    private final class SyncTimestampMapper implements Func1 {
        @Override
        public final Object call(Object o) {
            Long lastSyncTime = (Long) o;
            // The notification is sent only for a value that reaches this map, and the value is
            // passed on unchanged. An error skips both the map and the notification.
            SyncEventBus.notifySyncFinished(SyncTimestamps.SyncKey.ACTIVITY);
            return lastSyncTime;
        }
    }

    private final class ActivitySyncOnSubscribe implements Single.OnSubscribe {
        @Override
        public final void call(Object o) {
            final SingleSubscriber<? super Long> subscriber = (SingleSubscriber<? super Long>) o;

            // Crash reporting
            Crashlytics.log("Run activity sync task");

            // downloadAction is the default third step. The two checks below may replace it before
            // the chain is built.
            Single filter = Single.create(downloadAction);

            // With coaching features the activity download step is skipped.
            if (userProfile.hasCoachingFeatures()) {
                // The coaching check comes before the sync-time check, so with coaching features
                // neither the download nor the force insert runs, even when the ACTIVITY sync time
                // is 0.
                filter = rx.internal.util.ScalarSynchronousSingle.create(Long.valueOf(0L));
            } else if (SyncTimestamps.getSyncTime(SyncTimestamps.SyncKey.ACTIVITY).getMillis() == 0L) {
                // First activity sync: clear the local activities, then force insert the downloaded ones
                filter = ActivityInstanceRepository.deleteAll().flatMap(new ActivityForceInsertMapper());
            }

            // Each step gets a new Single, so a resubscription runs the same injected action
            // objects again.
            Single upload = Single.create(syncDeletedActivities);
            Single download = Single.create(syncUnsyncedActivities);
            Single cleanup = Single.create(syncUpdatedActivities);

            // concat starts each step only after the one before it succeeds. syncDeletedActivities
            // runs before syncUnsyncedActivities, then the chosen third step, then
            // syncUpdatedActivities, and the first error ends the chain before the later steps
            // run.
            Single.concat(upload, download, filter, cleanup)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(Actions.empty(), new SyncErrorHandler(subscriber), new TimedSyncAction<>(subscriber, "activity sync task finished"));
        }
    }
}
