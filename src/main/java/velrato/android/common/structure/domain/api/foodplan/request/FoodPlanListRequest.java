/*
 * Uses the plain path foodplan, the same one FoodPlanPostRequest sends its body to.
 */
package velrato.android.common.structure.domain.api.foodplan.request;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Lists the user's food plans.
 */
public final class FoodPlanListRequest extends GetRequest {

    @Override
    protected final String getPath() {
        return "foodplan";
    }
}
