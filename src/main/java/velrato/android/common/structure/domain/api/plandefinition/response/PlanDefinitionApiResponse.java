package velrato.android.common.structure.domain.api.plandefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.plandefinition.jsonmodel.PlanDefinitionJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of PlanDefinitionJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class PlanDefinitionApiResponse extends BaseApiResponse<PlanDefinitionJsonModel> {
    @JsonField
    public List<PlanDefinitionJsonModel> result;

    @Override
    public List<PlanDefinitionJsonModel> getResult() {
        return result;
    }
}
