/*
 * Uploads every locally unsynced food plan and stores the id the server returns for it. call
 * queries food_plan rows that have no id or are marked dirty and passes the list to
 * UnsyncedPlansFunc. That function posts each plan and chains PlanIdParseFunc, which reads
 * result.plan_id from the response and updates the plan with it. All per-plan Singles are combined
 * through ListSizeSubscribe. TimedSyncAction reports success and SyncErrorHandler failure to the
 * same subscriber.
 */
package velrato.android.common.structure.domain.sync.task.foodplan;

import velrato.android.common.structure.data.ListSizeSubscribe;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.api.foodplan.requester.FoodPlanApi;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanDb;
import velrato.android.common.structure.domain.db.foodplan.FoodPlanStore;
import velrato.android.common.structure.domain.db.foodplan.operation.FoodPlanUpdate;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.sync.SyncErrorHandler;
import velrato.android.common.structure.domain.sync.TimedSyncAction;

import rx.functions.Func1;
import rx.Single;
import rx.SingleSubscriber;

public final class UnsyncedFoodPlanUploadAction implements Single.OnSubscribe {
    FoodPlanApi foodPlanApi;
    FoodPlanDb foodPlanQuery;
    FoodPlanStore foodPlanStore;

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        TimedSyncAction<Integer> timedAction = new TimedSyncAction<Integer>(subscriber, "unsynced food plans synced");
        SyncErrorHandler errorHandler = new SyncErrorHandler(subscriber);
        // The builder selects all columns from food_plan where id is null or dirty equals 1,
        // ordered by timestamp_edit, so it picks up plans never uploaded as well as plans edited
        // since their last upload.
        foodPlanQuery.queryList(new QueryBuilder().selectAll().clause("FROM", new String[]{"food_plan"}).clause("WHERE", "id").isNull().clause("OR", "dirty").equalTo(1).clause("ORDER BY", new String[]{"timestamp_edit"}).build()).flatMap(new UnsyncedPlansFunc()).subscribe(timedAction, errorHandler);
    }

    /**
     * Static, so it holds only the plan it was given and no reference to the enclosing action.
     */
    private static final class PlanIdParseFunc implements Func1 {
        private FoodPlan foodPlan;

        @Override
        public final Object call(Object o) {
            return new FoodPlanUpdate(foodPlan, parsePlanId((ApiResponse) o)).execute();
        }

        /**
         * A body like {"result":{"plan_id":42}} yields 42. Malformed JSON or a missing key is
         * logged and yields null, so FoodPlanUpdate then receives a null id and the chain does not
         * fail.
         */
        private static Long parsePlanId(ApiResponse response) {
            try {
                String body = response.body;
                Logger.logSanitized(response.apiVersion);
                Logger.logSanitized(body);
                return Long.valueOf(new JSONObject(body).getJSONObject("result").getLong("plan_id"));
            } catch (JSONException e) {
                Logger.logException(e);
                return null;
            }
        }

        public PlanIdParseFunc(FoodPlan foodPlan) {
            this.foodPlan = foodPlan;
        }
    }

    private final class UnsyncedPlansFunc implements Func1 {
        private UnsyncedPlansFunc() {
        }

        @Override
        public final Object call(Object o) {
            List<FoodPlan> plans = (List<FoodPlan>) o;
            List<Single<Integer>> foodPlanQueries = new ArrayList<>();
            // Each plan gets its own post-then-update Single, and the plan is captured in
            // PlanIdParseFunc so the parsed id goes back to that same plan. An empty query result
            // gives ListSizeSubscribe an empty list.
            for (int i = 0; i < plans.size(); i++) {
                FoodPlan plan = plans.get(i);
                foodPlanQueries.add(foodPlanApi.postFoodPlan(plan).flatMap(new PlanIdParseFunc(plan)));
            }
            return rx.Single.create(new ListSizeSubscribe(foodPlanQueries));
        }
    }
}
