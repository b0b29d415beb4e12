/*
 * Reads and writes the current user's profile as string-keyed entries in the shared preference
 * store AppBase.prefs, and most members are static. Weight and length are stored as bare numbers,
 * each with its own metric flag, and the getters convert using those flags, so a stored value and
 * its flag must stay in step. Most setters also stamp "profile.lastmodified" with the current
 * time. The instance methods rely on the Edition and ResourceProvider given at construction: they
 * format the length, check for coaching features, pick the user id and test for the pro edition.
 */
package velrato.android.common.structure.domain;

import android.text.TextUtils;
import android.text.format.DateFormat;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import fenterix.android.common.utils.DateUtils;

/**
 * Gives access to the profile data of the current user.
 */
public final class UserProfile {

    private Edition accountType;
    private ResourceProvider resourceProvider;

    /**
     * The edition and resource provider are used only by the instance methods; the static members
     * never touch them.
     */
    public UserProfile(Edition accountType, ResourceProvider resourceProvider) {
        this.accountType = accountType;
        this.resourceProvider = resourceProvider;
    }

    public UserProfile() {
        // Pulls both dependencies from AppComponentHolder.applicationComponent, so that component
        // must already be set before this constructor runs.
        this(AppComponentHolder.applicationComponent.getEdition(), AppComponentHolder.applicationComponent.getResourceProvider());
    }

    /**
     * Raw stored number, in whichever unit getWeightUnit reports; no conversion is applied here.
     */
    public static float getWeight() {
        return AppBase.prefs.getFloat("profile.weight");
    }

    public static long getNrLikes() {
        return AppBase.prefs.getLong("profile.nr_likes");
    }

    public static long getNrFollowers() {
        return AppBase.prefs.getLong("profile.nr_followers");
    }

    public static String getCountry() {
        return AppBase.prefs.getString("profile.country", "");
    }

    public static String getCity() {
        return AppBase.prefs.getString("profile.city", "");
    }

    public static String getAvatarUrl() {
        String avatarUrl = AppBase.prefs.getString("profile.avatar", "");
        if (TextUtils.isEmpty(avatarUrl)) {
            // without an avatar url we fall back to a placeholder picture
            avatarUrl = "/images/profile_pic_" + getGender().getInitial() + ".jpg";
        }
        return avatarUrl;
    }

    public static String getFullName() {
        // a dash means no full name is set, so the user name is used instead
        if (AppBase.prefs.getString("profile.fullname", "").equals("-")) {
            return AppBase.prefs.getString("profile.username", "");
        } else {
            return AppBase.prefs.getString("profile.fullname", "");
        }
    }

    public static long getNrFollowing() {
        return AppBase.prefs.getLong("profile.nr_following");
    }

    public static float getWeightForDisplay() {
        float weight = getWeight();
        // A weight stored in pounds goes through lbsToKg and comes back rounded to one decimal; a
        // metric weight is returned exactly as stored.
        if (!AppBase.prefs.weightUsesMetric()) {
            weight = lbsToKg(weight);
        }
        return weight;
    }

    public static void setWeightUnit(WeightUnit unit) {
        boolean weightUsesMetric = unit == WeightUnit.KG;
        // The unit flag and the modification stamp go through one editor; apply() updates memory
        // at once and writes to disk later. The stored weight itself is not converted.
        AppBase.prefs.prefs.edit().putBoolean("profile.weight_uses_metric", weightUsesMetric)
                .putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    public static Gender getGender() {
        if (PreferenceStore.isNotFemale()) {
            return Gender.MALE;
        } else {
            return Gender.FEMALE;
        }
    }

    public static void setGender(Gender gender) {
        AppBase.prefs.setString("profile.gender", gender.getInitial());
        updateLastModified();
    }

    public static float lbsToKg(float weight) {
        // The division result is formatted to one decimal and parsed back; for example 154 lbs /
        // 2.2046225 = 69.853, giving "69.9" and then 69.9. Locale.ENGLISH keeps a dot as the
        // decimal separator, so parseFloat accepts the text.
        return Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", weight / 2.2046225f).replace(",", "."));
    }

    public static int getAge() {
        // A null default means a user with no stored birthdate gets -1 from calculateAge.
        String birthdate = AppBase.prefs.getString("profile.birthdate", null);
        return calculateAge(birthdate);
    }

    public static DateTime getBirthdate() {
        return DateTime.ofMillis(PreferenceStore.getBirthdate().getTimeInMillis());
    }

    public static void setBirthdate(Calendar birthdate) {
        // transform to string
        Date releaseDate = new Date();
        releaseDate.setTime(birthdate.getTimeInMillis());
        // Written as day-month-year, so 5 March 1990 becomes "05-03-1990"; the English locale
        // keeps the digits ASCII.
        String dateString = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(releaseDate);

        AppBase.prefs.setString("profile.birthdate", dateString);
        updateLastModified();
    }

    public static void setWeight(Weight weight) {
        com.crashlytics.android.Crashlytics.log("Set weight : " + weight.value);
        // The value is stored unconverted. The following setWeightUnit call records which unit it
        // is in and also stamps the modification time.
        AppBase.prefs.setFloat("profile.weight", weight.value);
        setWeightUnit(weight.unit);
    }

    public static WeightUnit getWeightUnit() {
        if (AppBase.prefs.weightUsesMetric()) {
            return WeightUnit.KG;
        } else {
            return WeightUnit.LBS;
        }
    }


    public static void setLength(Length length) {
        AppBase.prefs.setFloat("profile.length", length.value);
        updateLastModified();
        // The length is stored unconverted with the need_to_push_height flag raised; the unit flag
        // is written last, from whether the given unit is CM.
        AppBase.prefs.setBool("profile.need_to_push_height", true);
        AppBase.prefs.setLengthUsesMetric(length.unit.equals(LengthUnit.CM));
    }

    public static DistanceUnit getLengthUnit() {
        if (AppBase.prefs.lengthUsesMetric()) {
            return DistanceUnit.KM;
        } else {
            return DistanceUnit.MILES;
        }
    }

    public static void setLengthUnit(DistanceUnit unit) {
        boolean lengthUsesMetric = unit == DistanceUnit.KM;
        // store the length converted to the new unit
        int value = lengthUsesMetric ? getLengthCm() : UserProfile.getLengthInches();
        AppBase.prefs.setFloat("profile.length", value);
        AppBase.prefs.setLengthUsesMetric(lengthUsesMetric);
        updateLastModified();
    }

    public final String getFormattedLength() {
        // The length always starts in whole centimetres, whatever unit is stored.
        float value = getLengthCm();

        // calculate length
        String lengthString;
        int lengthFeet;
        int lengthInches;

        if (AppBase.prefs.lengthUsesMetric()) {
            // A metric length is shown as the rounded centimetres followed by the localized cm
            // label.
            lengthString = Math.round(value) + " " + resourceProvider.getString(R.string.cm);
        } else {
            // The centimetres become rounded inches, then fractional feet; for example 180 / 2.54
            // = 70.87, rounded to 71, / 12 = 5.917, giving 5 feet and round(0.917 * 12) = 11
            // inches.
            float inches = (float)Math.round(value / 2.54f) / 12.0f;
            lengthFeet = (int)inches;
            lengthInches = Math.round((inches - ((float)lengthFeet)) * 12.0f);
            lengthString = resourceProvider.getResources().getString(R.string.user_length_imperial, lengthFeet, lengthInches);
        }
        return lengthString;
    }

    public static int getLengthCm() {
        // The stored value is rounded before any conversion; if it is in inches it is scaled, so
        // 71 gives round(180.34) = 180.
        int length = Math.round(AppBase.prefs.getFloat("profile.length"));
        if (!AppBase.prefs.lengthUsesMetric()) {
            length = Math.round((float)length * 2.54f);
        }
        return length;
    }

    public static int getLengthInches() {
        int length = Math.round(AppBase.prefs.getFloat("profile.length"));
        if (AppBase.prefs.lengthUsesMetric()) {
            // A metric value is turned into inches, so 180 cm gives round(70.87) = 71.
            length = Math.round((float)length / 2.54f);
        }
        return length;
    }

    private static int calculateAge(String birthdate) {
        // -1 is the answer for both a missing birthdate and one that fails to parse.
        int yearsOld = -1;
        if (birthdate != null) {
            try {
                Date date = DateUtils.FORMATTER_DATEONLY.parse(birthdate);

                Calendar birthDate = Calendar.getInstance();
                birthDate.setTime(date);

                Calendar today = Calendar.getInstance();

                yearsOld = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);

                // One year is taken off while this year's day-of-year is still before the birth
                // day-of-year; for example, born on day 200 of 1990 with today being day 150 of
                // 2024 gives 34 - 1 = 33.
                if (today.get(Calendar.DAY_OF_YEAR) < birthDate.get(Calendar.DAY_OF_YEAR)){
                    yearsOld--;
                }
            } catch (ParseException ignored) {
                // No date can be parsed so just return -1
            }
        }
        return yearsOld;
    }

    /**
     * @return Whether the user has a primary club.
     */
    public static boolean isProfileComplete() {
        return AppBase.prefs.hasPrimaryClub();
    }

    public static long getLastModifiedTime() {
        return AppBase.prefs.getPrimaryClubId();
    }

    /**
     * Check whether this app has coaching features.
     * @return Whether this app supports coaching features.
     */
    public final boolean hasCoachingFeatures() {
        return resourceProvider.getBoolean(R.bool.has_coaching_features);
    }

    /**
     * If the app has coaching features, getUserId() returns the user_id of the client set by the
     * coach as selected client. If there is no such client set, the user_id of the current user
     * is returned.
     *
     * If the current app is not a coaching app, return the user_id of the current user always.
     * @return The user_id of the user used for content display.
     */
    public final int getUserId() {
        if (hasCoachingFeatures()) {
            return AppBase.prefs.getIntOrSetDefault("selected_coach_client.user_id", AppBase.prefs.getUserId());
        } else {
            return AppBase.prefs.getUserId();
        }
    }

    public final boolean isPro() {
        // True only for Edition.PRO; every other edition, and a null one, gives false.
        return accountType == Edition.PRO;
    }

    private static void updateLastModified() {
        // All profile setters except setSelectedMetric write this single timestamp.
        AppBase.prefs.setLong("profile.lastmodified", System.currentTimeMillis());
    }

    public static String getSelectedMetric() {
        // Falls back to "weight" when no metric has been chosen yet.
        return AppBase.prefs.getString("usersettings.selected_metric_1", "weight");
    }

    public static void setSelectedMetric(BodyMetricDefinition definition) {
        // Stores only the definition's key, which is what getSelectedMetric returns.
        AppBase.prefs.setString("usersettings.selected_metric_1", definition.key);
    }

    public static int getMaxHeartRate() {
        int maxHeartRate = AppBase.prefs.getIntOrSetDefault("profile.max_heart_rate", 0);
        // A stored value of zero or below, including the default of 0, switches to the age-based
        // estimate.
        return maxHeartRate <= 0 ? getEstimatedMaxHeartRate() : maxHeartRate;
    }

    public static int getEstimatedMaxHeartRate() {
        // The estimate is 208 - 0.7 × age; age 30 gives 187, and the unknown age of -1 gives
        // round(208.7) = 209.
        return Math.round(208 - 0.7f * getAge());
    }

    public static boolean is24HourFormat() {
        // Follows the device's 12/24-hour clock setting, read through the application component's
        // context.
        return DateFormat.is24HourFormat(AppComponentHolder.applicationComponent.getContext());
    }
}
