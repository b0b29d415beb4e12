/*
 * Describes the API call that stores user settings: a JSON PUT to user/settings on API version 1.
 * The settings object is the body and the club is an optional query parameter.
 */
package velrato.android.common.structure.domain.api.usersettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.ApiRequest.ApiVersion;
import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.domain.api.usersettings.requestbody.UserSettingsJsonObject;

import org.json.JSONObject;

public final class UserSettingsRequest extends JsonPutRequest {
    private long clubId;
    private UserSettingsJsonObject settings;

    @Override
    protected final JSONObject getJsonBody() {
        return this.settings;
    }

    public UserSettingsRequest(UserSettingsJsonObject userSettingsJsonObject, long clubId) {
        this.settings = userSettingsJsonObject;
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        Uri.Builder buildUpon = Uri.parse("user/settings").buildUpon();
        // Only a positive club id is sent: 0 gives "user/settings", while 42 gives
        // "user/settings?club_id=42".
        if (this.clubId > 0) {
            buildUpon.appendQueryParameter("club_id", this.clubId + "");
        }
        return buildUpon.build().toString();
    }

    @Override
    protected final ApiVersion getApiVersion() {
        return ApiVersion.V1;
    }
}
