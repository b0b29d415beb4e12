package velrato.android.common.structure.domain.api.user.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.user.jsonmodel.UserJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * API envelope whose result is one UserJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class UserCurrentApiResponse extends BaseApiResponse<UserJsonModel> {
    @JsonField
    public UserJsonModel result;

    @Override
    public List<UserJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
