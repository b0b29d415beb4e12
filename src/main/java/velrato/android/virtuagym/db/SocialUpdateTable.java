/*
 * JSON model of one social update (stream item), mapped by LoganSquare through its annotations.
 * Every field is public and read or written directly by the mapper, and primitive fields left out
 * of the JSON keep 0 or false.
 */
package velrato.android.virtuagym.db;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import velrato.android.common.structure.domain.api.socialupdate.jsonmodel.ActivityPreview;

import java.util.List;

/**
 * One social update (stream item) as a JSON model. JSON keys follow the field names in lower case
 * with underscores, so updateId maps to "update_id".
 */
@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class SocialUpdateTable {
    /**
     * A list of ActivityPreview objects, each mapped by that type's own LoganSquare model.
     */
    @JsonField public List<ActivityPreview> activityPreviews;
    /**
     * The key is "app_link"; highlightedMsgAppLink likewise maps to "highlighted_msg_app_link".
     */
    @JsonField public String appLink;
    @JsonField public String comment;
    @JsonField public int commentTimestamp;
    @JsonField public String commentUserAvatar;
    /**
     * The key is "comment_user_displayname": only capital letters start a new word, and
     * "displayname" has none.
     */
    @JsonField public String commentUserDisplayname;
    @JsonField public int commentUserId;
    /**
     * The key is "comments_allowed"; a missing key leaves false.
     */
    @JsonField public boolean commentsAllowed;
    @JsonField public String detailImage;
    @JsonField public String detailSubtitle;
    @JsonField public String detailText;
    @JsonField public String detailTitle;
    @JsonField public String highlightedMsgAppLink;
    @JsonField public String highlightedMsgText;
    @JsonField public String image;
    @JsonField public String message;
    /**
     * The keys are "nr_comments" and, for the next field, "nr_likes"; a missing key leaves 0.
     */
    @JsonField public int nrComments;
    @JsonField public int nrLikes;
    @JsonField public int order;
    @JsonField public int timestamp;
    @JsonField public int updateId;
    @JsonField public String userAvatar;
    @JsonField public String userDisplayname;
    @JsonField public int userId;
    /**
     * userLiked is an int, not a boolean, under the key "user_liked".
     */
    @JsonField public int userLiked;
}
