/*
 * Runs the food plan sync as one Single that first uploads unsynced local plans and then downloads
 * all plans. createSyncObservable returns a Single that, on subscribe, starts FoodPlanSyncCall to
 * chain the two injected actions on the io scheduler.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class FoodPlanSyncTask extends SyncTask {
    UnsyncedFoodPlanUploadAction unsyncedPlanAction;
    FoodPlanDownloadAction planDownloadAction;

    public FoodPlanSyncTask() {}

    @Override
    public final Single<Long> createSyncObservable() {
        return Single.create(new FoodPlanSyncCall());
    }

    private final class FoodPlanSyncCall implements Single.OnSubscribe {
        private FoodPlanSyncCall() {
        }

        @Override
        public final void call(Object o) {
            SingleSubscriber k = (SingleSubscriber) o;
            // concat subscribes to the download only after the upload completes. An error stops
            // the chain and goes to SyncErrorHandler, emitted items are ignored, and
            // TimedSyncAction signals the outer subscriber on completion.
            Single.concat(Single.create(unsyncedPlanAction), Single.create(planDownloadAction)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(rx.functions.Actions.empty(), new SyncErrorHandler(k), new TimedSyncAction(k, "food plan sync task finished"));
        }
    }
}
