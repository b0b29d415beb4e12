package velrato.android.common.structure.domain.api.userprofile.request;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

/**
 * Likes or unlikes a user.
 */
public final class LikeUserRequest extends JsonPutRequest {
    private final int userId;
    private final boolean like;

    /**
     * @param userId ID of the user whose like-status should be changed.
     * @param like   {@code true} if like, {@code false} if unlike user.
     */
    public LikeUserRequest(int userId, boolean like) {
        this.userId = userId;
        this.like = like;
    }

    @Override
    protected final JSONObject getJsonBody() {
        JSONObject properties = new JSONObject();
        try {
            // The flag goes out as 1 or 0, not as a boolean, e.g. {"like":0} to unlike.
            properties.put("like", like ? 1 : 0);
        } catch (JSONException e) {
            // If the put fails, the exception is only logged and the body is returned empty.
            Logger.logException(e);
        }
        return properties;
    }

    @Override
    protected final String getPath() {
        // Example: user 42 gives user/42/like.
        return String.format(Locale.ENGLISH, "user/%s/like", userId);
    }
}
