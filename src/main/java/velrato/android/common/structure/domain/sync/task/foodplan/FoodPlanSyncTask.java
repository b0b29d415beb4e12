package velrato.android.common.structure.domain.sync.task.foodplan;

import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;
import velrato.android.common.structure.domain.sync.task.SyncTask;

/**
 * Combines the upload of unsynced plans and the plan download into one sync run.
 */
public final class FoodPlanSyncTask extends SyncTask {
    UnsyncedFoodPlanUploadAction unsyncedPlanAction;
    FoodPlanDownloadAction planDownloadAction;

    public FoodPlanSyncTask() {}

    @Override
    public final j<Long> createSyncObservable() {
        return j.a(new FoodPlanSyncCall());
    }

    private final class FoodPlanSyncCall implements j.a_2 {
        private FoodPlanSyncCall() {
        }

        @Override
        public final void call(Object o) {
            k k = (k) o;
            // Both actions share one SyncErrorHandler and one TimedSyncAction built on the same k.
            j.a(j.a(unsyncedPlanAction), j.a(planDownloadAction)).b(Schedulers.io()).a(Schedulers.io()).a(rx.b.d.a(), new SyncErrorHandler(k), new TimedSyncAction(k, "food plan sync task finished"));
        }
    }
}
