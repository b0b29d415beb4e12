package velrato.android.common.structure.domain.api.clubsettings.response;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.data.api.response.BaseApiResponse;
import velrato.android.common.structure.domain.api.clubsettings.jsonmodel.ClubAppSettingsJsonModel;

import java.util.Collections;
import java.util.List;

/**
 * API envelope whose result is one ClubAppSettingsJsonModel; the envelope fields come from BaseApiResponse.
 */
@JsonObject
public class ClubAppSettingsApiResponse extends BaseApiResponse<ClubAppSettingsJsonModel> {
    @JsonField
    public ClubAppSettingsJsonModel result;

    @Override
    public List<ClubAppSettingsJsonModel> getResult() {
        // A single result is handed out as a one-item list; a missing one as null.
        return result == null ? null : Collections.singletonList(result);
    }
}
