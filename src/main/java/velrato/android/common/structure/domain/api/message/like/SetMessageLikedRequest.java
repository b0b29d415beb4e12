/*
 * Builds a PUT to message/{id}/like whose JSON body sets the like flag for that message to 1 when
 * liked and to 0 when not.
 */
package velrato.android.common.structure.domain.api.message.like;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class SetMessageLikedRequest extends JsonPutRequest {
    private final boolean liked;
    private final int messageId;

    public SetMessageLikedRequest(int messageId, boolean liked) {
        this.messageId = messageId;
        this.liked = liked;
    }

    @Override
    protected final String getPath() {
        return String.format(Locale.ENGLISH, "message/%s/like", new Object[]{Integer.valueOf(this.messageId)});
    }

    @Override
    protected final JSONObject getJsonBody() {
        JSONObject jSONObject = new JSONObject();
        // If put throws, the exception is logged and the object is still returned, possibly
        // without the like key.
        try {
            jSONObject.put("like", this.liked ? 1 : 0);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return jSONObject;
    }
}
