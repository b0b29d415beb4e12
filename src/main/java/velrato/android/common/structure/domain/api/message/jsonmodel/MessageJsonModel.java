/*
 * Holds one message in the shape of its JSON, each key being the Java field name since no field
 * sets a name of its own; MessageApiResponse carries a list of these as its result.
 */
package velrato.android.common.structure.domain.api.message.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by MessageJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class MessageJsonModel {
    @JsonField
    public String image;
    @JsonField
    public String message;
    @JsonField
    public int messageId;
    @JsonField
    public int nrComments;
    @JsonField
    public int nrLikes;
    @JsonField
    public int timestamp;
    @JsonField
    public String userAvatar;
    @JsonField
    public String userDisplayname;
    @JsonField
    public int userId;
    @JsonField
    public int userLiked;
    @JsonField
    public String videoUrl;
}
