package velrato.android.common.structure.domain.api.foodplan.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.foodplan.jsonmodel.FoodPlanJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of FoodPlanJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class FoodPlanApiResponse extends BaseApiResponse<FoodPlanJsonModel> {
    @JsonField
    public List<FoodPlanJsonModel> result;

    @Override
    public List<FoodPlanJsonModel> getResult() {
        return result;
    }
}
