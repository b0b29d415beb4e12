package velrato.android.common.structure.domain.api.planinstance.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.planinstance.jsonmodel.PlanInstanceJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of PlanInstanceJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class PlanInstanceApiResponse extends BaseApiResponse<PlanInstanceJsonModel> {
    @JsonField
    public List<PlanInstanceJsonModel> result;

    @Override
    public List<PlanInstanceJsonModel> getResult() {
        return result;
    }
}
