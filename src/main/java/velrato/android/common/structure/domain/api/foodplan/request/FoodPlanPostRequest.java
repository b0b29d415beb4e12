/*
 * Sends the FoodPlanBodyRequest given at construction as the JSON body to the foodplan path.
 */
package velrato.android.common.structure.domain.api.foodplan.request;

import velrato.android.common.structure.data.api.request.JsonPostRequest;
import velrato.android.common.structure.domain.api.foodplan.requestbody.FoodPlanBodyRequest;

import org.json.JSONObject;

/**
 * Posts a new food plan.
 */
public final class FoodPlanPostRequest extends JsonPostRequest {
    private final FoodPlanBodyRequest body;

    public FoodPlanPostRequest(FoodPlanBodyRequest body) {
        this.body = body;
    }

    @Override
    protected final JSONObject getJsonBody() {
        return body;
    }

    @Override
    protected final String getPath() {
        return "foodplan";
    }
}
