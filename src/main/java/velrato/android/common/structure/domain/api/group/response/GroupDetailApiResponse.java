package velrato.android.common.structure.domain.api.group.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import java.util.List;
import java.util.Collections;

/**
 * API envelope whose result is one GroupJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class GroupDetailApiResponse extends BaseApiResponse<GroupJsonModel> {
    @JsonField
    public GroupJsonModel result;

    @Override
    public List<GroupJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
