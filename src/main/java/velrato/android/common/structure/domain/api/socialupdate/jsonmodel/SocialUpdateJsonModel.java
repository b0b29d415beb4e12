/*
 * Holds one social update as public fields that LoganSquare fills from JSON and writes back to
 * JSON through SocialUpdateJsonModel$$JsonObjectMapper, using lower-case keys with underscores.
 */
package velrato.android.common.structure.domain.api.socialupdate.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.ArrayList;
import java.util.List;

@JsonObject(fieldNamingPolicy = JsonObject.FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
public class SocialUpdateJsonModel {

    /**
     * These defaults last only while the key is absent. A JSON null under the key sets the field
     * to null, and message, userAvatar and userDisplayName start out null.
     */
    @JsonField
    public String image = "";

    @JsonField
    public String detailTitle = "";

    @JsonField
    public String detailSubtitle = "";

    @JsonField
    public String detailText = "";

    @JsonField
    public String detailImage = "";

    @JsonField
    public String appLink = "";

    @JsonField
    public String highlightedMsgText = "";

    @JsonField
    public String highlightedMsgAppLink = "";

    @JsonField
    public List<ActivityPreview> activityPreviews = new ArrayList<>();

    @JsonField
    public String message;

    @JsonField
    public String comment = "";

    /**
     * The mapper reads and writes this field under nr_comments, and likeCount under nr_likes.
     */
    @JsonField
    public int commentCount;

    @JsonField
    public int commentUserId = 0;

    @JsonField
    public String commentUserAvatar = "";

    @JsonField
    public String commentUserDisplayName = "";

    @JsonField
    public int commentTimestamp = 0;

    @JsonField
    public boolean commentsAllowed;

    @JsonField
    public int likeCount;

    @JsonField
    public int order;

    @JsonField
    public int timestamp;

    @JsonField
    public int updateId;

    @JsonField
    public String userAvatar;

    @JsonField
    public String userDisplayName;

    @JsonField
    public int userId;

    @JsonField
    public int userLiked;
}
