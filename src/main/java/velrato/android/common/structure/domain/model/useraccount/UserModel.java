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
 * Holds one user account. The list fields clubIds, interests, badgeIds and groupIds are never null
 * after construction, but roles keeps whatever was passed and may be null.
 */
public final class UserModel {
    public final long id;
    public final String username;
    public final String email;

    private final String name;

    public final String formattedName;
    public final String firstName;
    public final String lastName;
    public Gender gender;
    public String displayName;
    public final String avatarUrl;
    public String languageCode;
    public final boolean isCoach;
    public final boolean isPremium;

    public String timezone;
    public String countryCode;

    public Length height;
    public final Weight weight;
    public LengthUnit heightUnit;
    public WeightUnit weightUnit;

    public final List<Integer> clubIds;

    public DateTime syncInterval;

    public final long totalWorkouts;
    public final long totalCalories;
    public final long lastWorkoutTime;
    public final long joinedTime;

    public final String goal;
    public final String city;
    public final String state;
    public final List<Integer> interests;

    public final List<Integer> badgeIds;
    public final List<Integer> groupIds;

    public List<String> roles;
    private final boolean isActive;

    public UserModel(long id, String username, String email, String name, String formattedName,
                     String firstName, String lastName, Gender gender, String displayName, String avatarUrl,
                     String languageCode, boolean isCoach, boolean isPremium, String timezone,
                     String countryCode, Length height, Weight weight, LengthUnit heightUnit,
                     WeightUnit weightUnit, List<Integer> clubIds, DateTime syncInterval,
                     long totalWorkouts, long totalCalories, long lastWorkoutTime, long joinedTime,
                     String goal, String city, String state, List<Integer> interests,
                     List<Integer> badgeIds, List<Integer> groupIds, List<String> roles,
                     boolean isActive, long streakCount, long maxStreak, long totalPoints,
                     String notes) {
        this.id = id;
        this.username = username;
        this.email = email;
        this.name = name;
        this.formattedName = formattedName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.languageCode = languageCode;
        this.isCoach = isCoach;
        this.isPremium = isPremium;
        this.timezone = timezone;
        this.countryCode = countryCode;
        this.height = height;
        this.weight = weight;
        this.heightUnit = heightUnit;
        this.weightUnit = weightUnit;
        // A null list becomes a new empty list, so callers can iterate without a null check.
        this.clubIds = clubIds == null ? new ArrayList<Integer>() : clubIds;
        this.syncInterval = syncInterval;
        this.totalWorkouts = totalWorkouts;
        this.totalCalories = totalCalories;
        this.lastWorkoutTime = lastWorkoutTime;
        this.joinedTime = joinedTime;
        this.goal = goal;
        this.city = city;
        this.state = state;
        this.interests = interests == null ? new ArrayList<Integer>() : interests;
        this.badgeIds = badgeIds == null ? new ArrayList<Integer>() : badgeIds;
        this.groupIds = groupIds == null ? new ArrayList<Integer>() : groupIds;
        // Unlike the id lists, roles is stored as given with no empty-list fallback.
        this.roles = roles;
        this.isActive = isActive;
        this.streakCount = streakCount;
        this.maxStreak = maxStreak;
        this.totalPoints = totalPoints;
        this.notes = notes;
    }

    /**
     * Sets syncInterval to the current time and returns that same value, so the caller holds
     * exactly what was stored.
     */
    public final DateTime refreshSyncInterval() {
        syncInterval = DateTime.now();
        return syncInterval;
    }

    /**
     * Every display name change also moves syncInterval to now, so the change counts as newer than
     * the last sync.
     */
    public final void setDisplayName(String displayName) {
        this.displayName = displayName;
        refreshSyncInterval();
    }

    public final long streakCount;
    public final long maxStreak;
    public final long totalPoints;

    public String notes;
}
