package velrato.android.common.structure.domain.api.usersettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.usersettings.jsonmodel.UserSettingsJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * API envelope whose result is one UserSettingsJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class UserSettingsApiResponse extends BaseApiResponse<UserSettingsJsonModel> {
    @JsonField
    public UserSettingsJsonModel result;

    @Override
    public List<UserSettingsJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
