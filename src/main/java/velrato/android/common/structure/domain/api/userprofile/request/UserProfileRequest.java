/*
 * Builds the GET path for one user's profile from the id, so 9 gives "user/9/profile".
 */
package velrato.android.common.structure.domain.api.userprofile.request;

import velrato.android.common.structure.data.api.request.GetRequest;

import java.util.Locale;

/**
 * Reads a user's public profile.
 */
public final class UserProfileRequest extends GetRequest {
    private final int userId;

    public UserProfileRequest(int userId) {
        this.userId = userId;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "user/%s/profile", userId);
    }
}
