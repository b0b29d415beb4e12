package velrato.android.common.structure.domain.api.activity.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.activity.jsonmodel.ActivityJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of ActivityJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ActivityApiResponse extends BaseApiResponse<ActivityJsonModel> {
    @JsonField
    public List<ActivityJsonModel> result;

    @Override
    public List<ActivityJsonModel> getResult() {
        return result;
    }
}
