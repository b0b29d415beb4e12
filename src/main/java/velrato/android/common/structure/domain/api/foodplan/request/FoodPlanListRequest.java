package velrato.android.common.structure.domain.api.foodplan.request;

import velrato.android.common.structure.data.api.request.ApiRequest2;

/**
 * Lists the user's food plans.
 */
public final class FoodPlanListRequest extends ApiRequest2 {

    @Override
    protected final String getPath() {
        return "foodplan";
    }
}
