package velrato.android.common.structure.domain.api.activitydefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activitydefinition.jsonmodel.ActivityDefinitionJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of ActivityDefinitionJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ActivityDefinitionApiResponse extends BaseApiResponse<ActivityDefinitionJsonModel> {
    @JsonField
    public List<ActivityDefinitionJsonModel> result;

    @Override
    public List<ActivityDefinitionJsonModel> getResult() {
        return result;
    }
}
