package velrato.android.common.structure.domain.api.socialupdate.request;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Likes or unlikes an update with a specific ID using the webservice.
 */
public final class UpdateLikeRequest extends JsonPutRequest {

    private final int updateId;
    private final boolean liked;

    /**
     * @param updateId ID of the update to like or unlike.
     * @param liked    State of the update, true = liked, false = unliked.
     */
    public UpdateLikeRequest(int updateId, boolean liked) {
        this.updateId = updateId;
        this.liked = liked;
    }

    @Override
    protected String getPath() {
        // Locale.ENGLISH keeps the id in ASCII digits whatever the device locale. For example, id
        // 42 gives "update/42/like".
        return String.format(Locale.ENGLISH, "update/%s/like", updateId);
    }

    @Override
    protected JSONObject getJsonBody() {

        JSONObject body = new JSONObject();

        try {
            // The flag is sent as 1 or 0 rather than a JSON boolean. If put fails, the body is
            // still returned, without "like".
            body.put("like", liked ? 1 : 0);
        } catch (JSONException e) {
            Logger.logException(e);
        }

        return body;
    }

}
