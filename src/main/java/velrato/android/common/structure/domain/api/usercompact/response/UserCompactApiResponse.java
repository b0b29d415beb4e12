package velrato.android.common.structure.domain.api.usercompact.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usercompact.jsonmodel.UserCompactJsonModel;

import java.util.List;

/**
 * API envelope whose result is a list of UserCompactJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class UserCompactApiResponse extends BaseApiResponse<UserCompactJsonModel> {
    @JsonField
    public List<UserCompactJsonModel> result;

    @Override
    public List<UserCompactJsonModel> getResult() {
        return result;
    }
}
