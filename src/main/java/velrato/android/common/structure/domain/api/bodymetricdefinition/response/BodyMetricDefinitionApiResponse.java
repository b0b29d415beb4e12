package velrato.android.common.structure.domain.api.bodymetricdefinition.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetricdefinition.jsonmodel.BodyMetricDefinitionJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of BodyMetricDefinitionJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class BodyMetricDefinitionApiResponse extends BaseApiResponse<BodyMetricDefinitionJsonModel> {
    @JsonField
    public List<BodyMetricDefinitionJsonModel> result;

    /**
     * Returns the list as parsed: null when the payload had no "result" array.
     */
    @Override
    public List<BodyMetricDefinitionJsonModel> getResult() {
        return result;
    }
}
