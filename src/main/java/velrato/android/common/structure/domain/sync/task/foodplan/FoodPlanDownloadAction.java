/*
 * Downloads all food plans from foodPlanApi and inserts them locally, reporting to the subscriber
 * passed to call. On success, SyncTimestampAction records the FOOD_PLAN sync time with its
 * message. An error anywhere in the chain goes through SyncErrorHandler to the same subscriber.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import java.util.List;

import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApi;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanInsert;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.SyncTimestampAction;
import velrato.android.common.structure.domain.sync.SyncTimestamps;

import rx.functions.Func1;
import rx.Single;
import rx.SingleSubscriber;

/**
 * Gets all food plans.
 */
public final class FoodPlanDownloadAction implements Single.OnSubscribe {
    FoodPlanApi foodPlanApi;
    FoodPlanStore foodPlanStore;

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        SyncTimestampAction timestampAction = new SyncTimestampAction(subscriber, "food plans downloaded : sync task finished",  SyncTimestamps.SyncKey.FOOD_PLAN);
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The insert is chained with flatMap, so it starts only after the download emits its list,
        // and its result is what the timestamp action receives.
        foodPlanApi.getFoodPlans()
                    .flatMap(new Func1() {
                        @Override
                        public final Object call(Object o) {
                            return new FoodPlanInsert((List<FoodPlan>) o).execute();
                        }
                    })
                    .subscribe(timestampAction, errorHandler);
    }
}
