/*
 * Holds one comment as the API sends it; the name attribute maps the comment, user_avatar and
 * user_displayname keys onto fields with different names.
 */
package velrato.android.common.structure.domain.api.comment.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by CommentJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class CommentJsonModel {
    @JsonField(name = "comment")
    public String text;
    @JsonField
    public int commentId;
    @JsonField
    public int timestamp;
    @JsonField(name = "user_avatar")
    public String userImageId;
    @JsonField(name = "user_displayname")
    public String userDisplayName;
    @JsonField
    public int userId;
}
