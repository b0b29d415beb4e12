/*
 * Fetches food plans from the API and posts one plan, both as single-value Rx streams.
 * getFoodPlans runs the list request, turns the response into JSON models with responseHandler,
 * and then turns those into FoodPlan objects with modelMapper. postFoodPlan returns the raw
 * response without parsing it.
 */
package velrato.android.common.structure.domain.api.foodplan.requester;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.data.api.jsonModel.JsonModelMapper;
import velrato.android.common.structure.data.api.response.ApiResponse;
import velrato.android.common.structure.data.parse.ApiResponseFunc;
import velrato.android.common.structure.domain.api.foodplan.request.FoodPlanListRequest;
import velrato.android.common.structure.domain.api.foodplan.request.FoodPlanPostRequest;
import velrato.android.common.structure.domain.api.foodplan.requestbody.FoodPlanBodyRequest;
import velrato.android.common.structure.domain.api.foodplan.response.FoodPlanResponseParser;
import velrato.android.common.structure.domain.model.foodplan.FoodPlan;
import velrato.android.common.structure.domain.model.foodplan.FoodPlanMapper;

import java.util.List;

import rx.Single;

public final class FoodPlanApi extends ApiCallHelper {

    /**
     * Both fields are null until FoodPlanApiMembersInjector sets them, and getFoodPlans needs
     * both, as on instances built by FoodPlanApiFactory.
     */
    FoodPlanResponseParser responseHandler;
    FoodPlanMapper modelMapper;

    FoodPlanApi() {
        super();
    }

    public Single<List<FoodPlan>> getFoodPlans() {
        return execute(new FoodPlanListRequest())
                .map(new ApiResponseFunc(responseHandler))
                .map(new JsonModelMapper(modelMapper));
    }

    public Single<ApiResponse> postFoodPlan(FoodPlan foodPlan) {
        // The body is built from the plan's values when postFoodPlan is called, before execute
        // runs.
        FoodPlanBodyRequest content = new FoodPlanBodyRequest(foodPlan);
        return execute(new FoodPlanPostRequest(content));
    }

}
