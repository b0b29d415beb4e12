/*
 * Holds one user record as public fields, which the mapper above reads and writes directly.
 * Several fields differ in name from their JSON keys; that mapping lives only in the mapper. Unset
 * primitives default to 0 or false, and objects to null.
 */
package velrato.android.common.structure.domain.api.user.jsonmodel;

import com.bluelinelabs.logansquare.annotation.JsonField;
import com.bluelinelabs.logansquare.annotation.JsonObject;

import java.util.List;

@JsonObject
public class UserJsonModel {
    @JsonField
    public List<Integer> adminClubIds;
    @JsonField
    public String birthday;
    @JsonField
    public String city;
    @JsonField
    public List<Integer> clubIds;
    @JsonField
    public String clubMemberId;
    @JsonField
    public List<Integer> coachClubIds;
    @JsonField
    public String contentLanguage;
    @JsonField
    public String country;
    @JsonField
    public String coverPhoto;
    @JsonField
    public List<Integer> employeeClubIds;
    @JsonField
    public String firstName;
    @JsonField
    public long fitnessPoints;
    @JsonField
    public String gender;
    @JsonField
    public boolean hasCoach;
    /**
     * Read with getValueAsInt, so a JSON true arrives as 1 and false as 0, the same as a numeric
     * value.
     */
    @JsonField
    public int activated;
    @JsonField
    public String language;
    @JsonField
    public String lastName;
    @JsonField
    public float length;
    @JsonField
    public String lengthUnit;
    @JsonField
    public int nrFollowers;
    @JsonField
    public int nrFollowing;
    @JsonField
    public int nrLikes;
    @JsonField
    public int proStatus;
    @JsonField
    public List<String> selectedBodymetrics;
    @JsonField
    public long timestampEdit;
    @JsonField
    public String timezone;
    @JsonField
    public long totalKcal;
    @JsonField
    public long totalKm;
    @JsonField
    public long totalMin;
    @JsonField
    public String userAvatar;
    @JsonField
    public String username;
    @JsonField
    public String usernameUrl;
    @JsonField
    public float weight;
    @JsonField
    public String weightUnit;
    /**
     * Filled from the JSON key "id"; it is written back under that key even when it is still 0.
     */
    @JsonField
    public long userId;
}
