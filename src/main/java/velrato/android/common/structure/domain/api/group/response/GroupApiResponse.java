package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of GroupJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class GroupApiResponse extends BaseApiResponse<GroupJsonModel> {
    @JsonField
    public List<GroupJsonModel> result;

    @Override
    public List<GroupJsonModel> getResult() {
        return result;
    }
}
