/*
 * Holds the short form of a user sent by the API: id, display name, avatar and online flag.
 */
package velrato.android.common.structure.domain.api.usercompact.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by UserCompactJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class UserCompactJsonModel {
    @JsonField
    public boolean isOnline;
    @JsonField
    public String userAvatar;
    /**
     * Only the display name has an explicit key, "user_displayname".
     */
    @JsonField(name = "user_displayname")
    public String userDisplayName;
    @JsonField
    public int userId;
}
