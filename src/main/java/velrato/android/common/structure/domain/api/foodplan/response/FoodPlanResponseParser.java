/*
 * Supplies FoodPlanApiResponse as the response class for the ApiResponseParser base, whose items
 * are FoodPlanJsonModel.
 */
package velrato.android.common.structure.domain.api.foodplan.response;

import velrato.android.common.structure.data.parse.ApiResponseParser;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

public final class FoodPlanResponseParser extends ApiResponseParser<FoodPlanApiResponse, FoodPlanJsonModel> {

    FoodPlanResponseParser() {
    }

    @Override
    protected Class<FoodPlanApiResponse> getResponseClass() {
        return FoodPlanApiResponse.class;
    }

}
