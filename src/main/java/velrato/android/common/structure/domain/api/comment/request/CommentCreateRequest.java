/*
 * Describes a JSON PUT that adds a comment. The message id fills the request path, and the comment
 * text is the only body field.
 */
package velrato.android.common.structure.domain.api.comment.request;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentCreateRequest extends JsonPutRequest {
    private int messageId;
    private String comment;

    public CommentCreateRequest(int messageId, String comment) {
        this.messageId = messageId;
        this.comment = comment;
    }

    @Override
    protected final String getPath() {
        // Locale.ENGLISH keeps the digits plain ASCII, so id 42 gives message/42/comment.
        return String.format(Locale.ENGLISH, "message/%s/comment", messageId);
    }

    @Override
    protected final JSONObject getJsonBody() {
        JSONObject json = new JSONObject();
        try {
            json.put("comment", comment);
        } catch (JSONException e) {
            Logger.logException(e);
        }
        return json;
    }
}
