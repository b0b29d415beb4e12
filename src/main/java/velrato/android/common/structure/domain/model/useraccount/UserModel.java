/*
 * Stores one account: identity, body measurements with their display units, activity totals, club
 * memberships by role, social counts and a lastModified time. Identity, totals, counts, location
 * and the club list references are final. Names, gender, avatar, birthdate, language,
 * measurements, units, lastModified and selectedMetrics can be reassigned. The only methods,
 * setAvatarUrl and refreshSyncInterval, both move lastModified to the current time.
 */
package velrato.android.common.structure.domain.model.useraccount;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds one user account. The field order follows the constructor, which UserModelMapper (from
 * the api) and UserProfileLoader (from the preferences ProfilePrefsWriter writes) both fill
 * positionally. The four club lists are never null after construction; selectedMetrics keeps
 * whatever was passed and may be null.
 */
public final class UserModel {
    public final long id;
    public final String username;
    public final String usernameUrl;
    public final String name;
    public final String displayName;
    public String firstName;
    public String lastName;
    public Gender gender;
    /**
     * This field is public, so assigning it directly skips the lastModified update that
     * setAvatarUrl performs.
     */
    public String avatarUrl;
    public final String coverImageUrl;
    public String birthdate;
    public final boolean isProUser;
    public final boolean isActivated;
    public String language;
    public final String contentLanguage;

    /**
     * UserModelMapper builds height and weight with the same units it stores in heightUnit and
     * weightUnit. Nothing in this class ties these fields together, so changing one leaves the
     * other as it was.
     */
    public Length height;
    public Weight weight;
    public LengthUnit heightUnit;
    public WeightUnit weightUnit;

    /**
     * The reference is final, but the list itself can still be modified. The constructor keeps the
     * caller's list rather than a copy, so later changes made by the caller show up here.
     */
    public final List<Integer> clubIds;

    /**
     * UserModelMapper fills this from the api edit timestamp, read in seconds. refreshSyncInterval
     * and setAvatarUrl replace it with the current time.
     */
    public DateTime lastModified;

    public final long totalKcal;
    public final long totalMinutes;
    public final long totalKm;
    public final long fitnessPoints;

    public final String country;
    public final String city;
    public final String timezone;

    public final List<Integer> coachClubs;
    public final List<Integer> adminClubs;
    public final List<Integer> employeeClubs;

    public List<String> selectedMetrics;
    public final boolean hasCoach;

    public final long likeCount;
    public final long followerCount;
    public final long followingCount;

    public final String clubOwnMemberId;

    /**
     * Takes 37 arguments in field order. Runs of same-typed parameters, such as the four long
     * totals, the three long counts and the list arguments, mean that a swapped pair still
     * compiles, so callers must match positions exactly.
     */
    public UserModel(long id, String username, String usernameUrl, String name, String displayName,
                     String firstName, String lastName, Gender gender, String avatarUrl,
                     String coverImageUrl, String birthdate, boolean isProUser, boolean isActivated,
                     String language, String contentLanguage, Length height, Weight weight,
                     LengthUnit heightUnit, WeightUnit weightUnit, List<Integer> clubIds,
                     DateTime lastModified, long totalKcal, long totalMinutes, long totalKm,
                     long fitnessPoints, String country, String city, String timezone,
                     List<Integer> coachClubs, List<Integer> adminClubs, List<Integer> employeeClubs,
                     List<String> selectedMetrics, boolean hasCoach, long likeCount,
                     long followerCount, long followingCount, String clubOwnMemberId) {
        this.id = id;
        this.username = username;
        this.usernameUrl = usernameUrl;
        this.name = name;
        this.displayName = displayName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.avatarUrl = avatarUrl;
        this.coverImageUrl = coverImageUrl;
        this.birthdate = birthdate;
        this.isProUser = isProUser;
        this.isActivated = isActivated;
        this.language = language;
        this.contentLanguage = contentLanguage;
        this.height = height;
        this.weight = weight;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        // Each null argument gets its own new ArrayList, so adding to one user's empty clubIds
        // never affects another user's list.
        this.clubIds = clubIds == null ? new ArrayList<Integer>() : clubIds;
        this.lastModified = lastModified;
        this.totalKcal = totalKcal;
        this.totalMinutes = totalMinutes;
        this.totalKm = totalKm;
        this.fitnessPoints = fitnessPoints;
        this.country = country;
        this.city = city;
        this.timezone = timezone;
        // The three role lists use the same fallback. A non-null list, even an empty one, is kept
        // exactly as passed.
        this.coachClubs = coachClubs == null ? new ArrayList<Integer>() : coachClubs;
        this.adminClubs = adminClubs == null ? new ArrayList<Integer>() : adminClubs;
        this.employeeClubs = employeeClubs == null ? new ArrayList<Integer>() : employeeClubs;
        // Unlike the id lists, selectedMetrics is stored as given with no empty-list fallback.
        this.selectedMetrics = selectedMetrics;
        this.hasCoach = hasCoach;
        this.likeCount = likeCount;
        this.followerCount = followerCount;
        this.followingCount = followingCount;
        this.clubOwnMemberId = clubOwnMemberId;
    }

    /**
     * Sets lastModified to the current time and returns that same value, so the caller holds
     * exactly what was stored.
     */
    public final DateTime refreshSyncInterval() {
        lastModified = DateTime.now();
        return lastModified;
    }

    /**
     * Every avatar change also moves lastModified to now, so the change counts as newer than
     * the last sync.
     */
    public final void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
        refreshSyncInterval();
    }
}
