/*
 * Describes a JSON PUT that changes an existing comment. The comment id fills the request path,
 * and the new text is the only body field.
 */
package velrato.android.common.structure.domain.api.comment.request;

import velrato.android.common.structure.data.api.request.JsonPutRequest;
import velrato.android.common.structure.data.log.Logger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommentUpdateRequest extends JsonPutRequest {
    private long commentId;
    private String comment;

    public CommentUpdateRequest(long commentId, String comment) {
        this.commentId = commentId;
        this.comment = comment;
    }

    @Override
    protected final String getPath() {
        // Locale.ENGLISH keeps the digits plain ASCII, so id 7 gives update/7/comment.
        return String.format(Locale.ENGLISH, "update/%s/comment", commentId);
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
