package velrato.android.common.structure.domain.api.userprofile.request;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

/**
 * Follows or unfollows a user.
 */
public final class FollowUserRequest extends JsonPutRequest {
    private final int userId;
    private final boolean follow;

    /**
     * @param userId ID of the user whose follow-status should be changed.
     * @param follow {@code true} if follow, {@code false} if unfollow user.
     */
    public FollowUserRequest(int userId, boolean follow) {
        this.userId = userId;
        this.follow = follow;
    }

    @Override
    protected final JSONObject getJsonBody() {
        JSONObject properties = new JSONObject();
        try {
            // The flag goes out as 1 or 0, not as a boolean, e.g. {"follow":1} to follow.
            properties.put("follow", follow ? 1 : 0);
        } catch (JSONException e) {
            // If the put fails, the exception is only logged and the body is returned empty.
            Logger.logException(e);
        }
        return properties;
    }

    @Override
    protected final String getPath() {
        // Example: user 42 gives user/42/follow.
        return String.format(Locale.ENGLISH, "user/%s/follow", userId);
    }
}
