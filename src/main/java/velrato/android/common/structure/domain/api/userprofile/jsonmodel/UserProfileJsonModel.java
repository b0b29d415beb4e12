/*
 * Holds a user's public profile as the API sends it: location, photos, gender, fitness points,
 * totals and likes, along with online, privacy, pro, following and liked values.
 */
package velrato.android.common.structure.domain.api.userprofile.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

/**
 * Fields filled and written by UserProfileJsonModel$$JsonObjectMapper.
 */
@JsonObject
public class UserProfileJsonModel {
    @JsonField
    public String city;
    @JsonField
    public String country;
    @JsonField
    public String coverPhoto;
    @JsonField
    public long fitnessPoints;
    @JsonField
    public String gender;
    @JsonField
    public boolean isOnline;
    @JsonField
    public int nrLikes;
    @JsonField
    public boolean privacyContact;
    @JsonField
    public int pro;
    @JsonField
    public long totalKcal;
    @JsonField
    public long totalKm;
    @JsonField
    public long totalMin;
    @JsonField
    public String userAvatar;
    /**
     * The key is set explicitly as "user_displayname"; the field is spelled userDisplayname,
     * unlike userDisplayName in UserCompactJsonModel.
     */
    @JsonField(name = "user_displayname")
    public String userDisplayname;
    @JsonField
    public boolean userFollowing;
    @JsonField
    public int userId;
    @JsonField
    public boolean userLiked;
}
