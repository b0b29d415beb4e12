/*
 * Runs one cleanup step on subscribe that executes a FoodPlanDelete and subscribes a
 * ClearSyncTimestampAction holding the outer subscriber, the name string "clean clubs" and the
 * FOOD_PLAN key, with ErrorAction receiving failures. The injected database field is filled by the
 * matching members injector.
 */
package velrato.android.common.structure.domain.cleaning.records;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.cleanup.count.CleanupCountOnSubscribe;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanDelete;
import velrato.android.common.structure.domain.sync.ClearSyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;
import javax.inject.Inject;
import rx.SingleSubscriber;

/**
 * Deletes all locally stored food plans from the device; the clubs are cleared by CleanupClubs.
 */
public final class CleanClubs extends CleanupCountOnSubscribe {

    @Inject
    FoodPlanStore database;

    @Override
    public final void call(SingleSubscriber subscriber) {

        FoodPlanDelete operation = new FoodPlanDelete();

        // The outer subscriber is not called directly; it goes into ClearSyncTimestampAction
        // together with the FOOD_PLAN key.
        operation.execute()
                .subscribe(new ClearSyncTimestampAction(subscriber, "clean clubs", SyncTimestamps.SyncKey.FOOD_PLAN), new ErrorAction());
    }
}
