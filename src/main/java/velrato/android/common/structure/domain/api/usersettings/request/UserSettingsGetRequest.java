/*
 * Builds the GET path for the user settings tied to one club, so club 3 gives
 * "user/settings?club_id=3".
 */
package velrato.android.common.structure.domain.api.usersettings.request;

import android.net.Uri;

import velrato.android.common.structure.data.api.request.GetRequest;

/**
 * Reads the user's settings for a club.
 */
public final class UserSettingsGetRequest extends GetRequest {
    private final long clubId;

    public UserSettingsGetRequest(long clubId) {
        this.clubId = clubId;
    }

    @Override
    protected final String getPath() {
        return Uri.parse("user/settings").buildUpon()
                .appendQueryParameter("club_id", String.valueOf(clubId))
                .build().toString();
    }
}
