package velrato.android.common.structure.domain.sync.planactivities;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;

import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

/**
 * Runs the plan definition, plan instance, activity and heart rate syncs as one task.
 */
public final class PlanAndActivitiesSyncTask extends SyncTask {

    PlanDefinitionSyncTask planSync;
    PlanInstanceSyncTask activitySync;
    ActivitySyncTask activityDataSync;
    ActivityHeartRateSyncTask activityStore;

    public final j<Long> createSyncObservable() {
        return j.a(new PlanAndActivitiesSubscriber());
    }

    /**
     * Each call builds the four child sources anew from the injected tasks.
     */
    private final class PlanAndActivitiesSubscriber implements j.a_2 {

        @Override public final void call(Object subscriber_obj) {
            k subscriber = (k) subscriber_obj;
            Crashlytics.a("Run plan and activities sync task");

            // Errors go to errorHandler, and the finish message is tied to subscriberSync.
            TimedSyncAction subscriberSync = new TimedSyncAction<>(subscriber, "plan and activities sync task finished");
            SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

            j<Long> planSyncObs = planSync.createSyncObservable();
            j<Long> activitySyncObs = activitySync.createSyncObservable();
            j<Long> activityDataSyncObs = activityDataSync.complete();
            // The heart rate source is an inner HeartRateSubscriber bound to activityStore, so
            // that field must be injected before this runs.
            j<?> subs = j.a(activityStore.new HeartRateSubscriber());

            // Sources are passed as plan definitions, plan instances, activities, then heart
            // rates.
            j.a(planSyncObs, activitySyncObs, activityDataSyncObs, subs)
                .b(Schedulers.io())
                .a(Schedulers.io())
                .a(rx.b.d.a(), errorHandler, subscriberSync);
        }
    }
}
