package velrato.android.common.structure.domain.api.activityheartratesession.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activityheartratesession.jsonmodel.ActivityHeartRateJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of ActivityHeartRateJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ActivityHeartRateApiResponse extends BaseApiResponse<ActivityHeartRateJsonModel> {
    @JsonField
    public List<ActivityHeartRateJsonModel> result;

    @Override
    public List<ActivityHeartRateJsonModel> getResult() {
        return result;
    }
}
