package velrato.android.common.structure.domain.api.bodymetric.response.parser;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.bodymetric.jsonmodel.BodyMetricJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of BodyMetricJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class BodyMetricApiResponseJsonModel extends BaseApiResponse<BodyMetricJsonModel> {
    @JsonField
    public List<BodyMetricJsonModel> result;

    @Override
    public List<BodyMetricJsonModel> getResult() {
        return result;
    }
}
