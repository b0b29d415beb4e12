package velrato.android.common.structure.domain.api.userprofile.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.userprofile.jsonmodel.UserProfileJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * API envelope whose result is one UserProfileJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class UserProfileApiResponse extends BaseApiResponse<UserProfileJsonModel> {
    @JsonField
    public UserProfileJsonModel result;

    @Override
    public List<UserProfileJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
