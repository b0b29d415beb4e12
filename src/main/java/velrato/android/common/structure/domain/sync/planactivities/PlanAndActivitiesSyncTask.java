/*
 * Runs four injected sync tasks as one sync step, in this order: plan definitions, plan instances,
 * activities, then activity heart rates. On each subscription the task builds the four Singles,
 * concatenates them and runs the chain on the io scheduler. Single.concat subscribes to each
 * source only after the previous one has emitted, so a failure stops the remaining steps. Emitted
 * values are discarded; completion goes to TimedSyncAction and any error goes to SyncErrorHandler.
 */
package velrato.android.common.structure.domain.sync.planactivities;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.common.structure.domain.sync.activity.ActivitySyncTask;
import velrato.android.common.structure.domain.sync.activityheartrate.ActivityHeartRateSyncTask;
import velrato.android.common.structure.domain.sync.plandefinition.PlanDefinitionSyncTask;
import velrato.android.common.structure.domain.sync.planinstance.PlanInstanceSyncTask;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class PlanAndActivitiesSyncTask extends SyncTask {

    PlanDefinitionSyncTask planSync;
    PlanInstanceSyncTask activitySync;
    ActivitySyncTask activityDataSync;
    ActivityHeartRateSyncTask activityStore;

    public final Single<Long> createSyncObservable() {
        // Each subscription gets a new PlanAndActivitiesSubscriber, so the four child Singles are
        // built again on every subscription rather than once here.
        return Single.create(new PlanAndActivitiesSubscriber());
    }

    private final class PlanAndActivitiesSubscriber implements Single.OnSubscribe {

        @Override public final void call(Object subscriber_obj) {
            SingleSubscriber subscriber = (SingleSubscriber) subscriber_obj;
            Crashlytics.log("Run plan and activities sync task");

            // TimedSyncAction is passed as the onCompleted callback, so it runs only once, after
            // the fourth source has emitted and the concatenation has completed.
            TimedSyncAction subscriberSync = new TimedSyncAction<>(subscriber, "plan and activities sync task finished");
            SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);

            Single<Long> planSyncObs = planSync.createSyncObservable();
            Single<Long> activitySyncObs = activitySync.createSyncObservable();
            Single<Long> activityDataSyncObs = activityDataSync.createSyncObservable();
            // The heart rate source is built from activityStore, so that field must be injected
            // before this runs.
            Single<Long> subs = activityStore.createSyncObservable();

            // subscribeOn moves the subscription to an io thread, and observeOn delivers the
            // discarded values, the error and the completion on io threads too.
            Single.concat(planSyncObs, activitySyncObs, activityDataSyncObs, subs)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(rx.functions.Actions.empty(), errorHandler, subscriberSync);
        }
    }
}
