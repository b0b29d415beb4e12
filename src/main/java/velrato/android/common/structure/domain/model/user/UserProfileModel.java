/*
 * Holds one user's public profile as filled by UserProfileModelMapper: display name, avatar and
 * cover ids, location, age, several flags and four boxed activity totals. The constructor stores
 * every argument unchanged. Most fields are public and can be reassigned afterwards. isPublic,
 * isFriend and gender are private, and of these only gender can be read back, through getGender,
 * so the other two are fixed by whatever the constructor received.
 */
package velrato.android.common.structure.domain.model.user;

import android.support.annotation.NonNull;

public final class UserProfileModel {

    public int userId;
    public String userDisplayName;
    public String userAvatar;
    public String coverImageId;
    private boolean isPublic;
    private boolean isFriend;
    private String gender;
    public int age;
    public boolean isOnline;
    public String countryCode;
    public String city;
    /**
     * The totals are boxed Long rather than long, so unlike the int and boolean fields they can
     * hold null. The constructor does not check them.
     */
    public Long totalCaloriesBurned;
    public Long totalMinutes;
    public Long totalKm;
    public Long totalFitnessPoints;
    public boolean isVerified;
    public boolean isBlocked;

    /**
     * Parameter order differs from field order: isPublic comes second and isFriend sixth.
     * UserProfileModelMapper passes arguments positionally, so reordering or inserting a parameter
     * here must be mirrored there. Neighbouring parameters share types (the four Long totals, the
     * trailing booleans), so a swap still compiles.
     */
    public UserProfileModel(final int userId, final boolean isPublic, @NonNull final String userDisplayName,
            @NonNull final String userAvatar, @NonNull final String coverImageId, boolean isFriend,
            @NonNull final String gender, final int age, final boolean isOnline,
            @NonNull final String countryCode, @NonNull final String city, final Long totalCaloriesBurned,
            final Long totalMinutes, final Long totalKm, final Long totalFitnessPoints, final boolean isVerified,
            final boolean isBlocked) {

        this.userId = userId;
        this.isPublic = isPublic;
        this.userDisplayName = userDisplayName;
        this.userAvatar = userAvatar;
        this.coverImageId = coverImageId;
        this.isFriend = isFriend;
        this.gender = gender;
        this.age = age;
        this.isOnline = isOnline;
        this.countryCode = countryCode;
        this.city = city;
        this.totalCaloriesBurned = totalCaloriesBurned;
        this.totalMinutes = totalMinutes;
        this.totalKm = totalKm;
        this.totalFitnessPoints = totalFitnessPoints;
        this.isVerified = isVerified;
        this.isBlocked = isBlocked;
    }

    /**
     * The gender initial as the api sends it ("m" or "f"; Gender.from reads it).
     */
    public String getGender() {
        return gender;
    }
}
