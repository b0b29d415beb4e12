/*
 * Its write step copies each UserModel's fields into the app's PreferenceStore under profile.*
 * keys. Scalar fields are written directly; names fall back to a dash, location strings are
 * skipped when empty, and the club-role lists are cleared and rewritten as bar-delimited id
 * strings. The stored primary club is kept only if it still appears in the new club list. The
 * constructor injects its dependencies through a freshly built application component.
 */
package velrato.android.common.structure.domain.db.profile2;

import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.PreferenceStore;
import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.model.useraccount.UserModel;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.injection.DaggerApplicationComponent;

import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Writes the given user profiles into the preferences.
 */
public final class ProfilePrefsWriter extends TransactionWrite {

    /**
     * Filled by ProfilePrefsWriterMembersInjector during the constructor's inject call.
     */
    UserModelMapper profileMapper;
    private List<UserModel> mProfiles;

    public ProfilePrefsWriter(List<UserModel> profiles) {
        mProfiles = profiles;
        // AppComponentHolder.applicationComponent must already be set, since the builder uses it
        // to inject this writer.
        DaggerApplicationComponent.builder().setAppComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected final int write() {
        // A null list skips the loop. Every profile writes the same keys, so with several profiles
        // the last one's values remain.
        for (int i = 0; mProfiles != null && i < mProfiles.size(); i++) {
            UserModel ic = mProfiles.get(i);
            // Clamps the long id into int range before narrowing; for example 3000000000 is stored
            // as 2147483647.
            long userId = Math.max(Math.min(2147483647L, ic.id), -2147483648L);
            int userIdInt = (int) userId;
            // Any unit other than CM or KG is stored as non-metric (false).
            boolean lengthUsesMetric = ic.heightUnit == LengthUnit.CM;
            boolean weightUsesMetric = ic.weightUnit == WeightUnit.KG;
            String language = ic.language;

            if (TextUtils.isEmpty(language)) {
                language = "en";
            }

            // lastModified, gender, height and weight are dereferenced without checks, so the
            // model must have them set.
            AppBase.prefs.setBool("profile.prouser", ic.isProUser);
            AppBase.prefs.setInt("profile.userid", userIdInt);
            AppBase.prefs.setLong("profile.lastmodified", ic.lastModified.getMillis());
            AppBase.prefs.setBool("profile.length_uses_metric", lengthUsesMetric);
            AppBase.prefs.setBool("profile.weight_uses_metric", weightUsesMetric);
            AppBase.prefs.setBool("profile.activated", ic.isActivated);
            AppBase.prefs.setString("profile.language", language);
            AppBase.prefs.setString("profile.gender", ic.gender.getInitial());
            AppBase.prefs.setFloat("profile.length", ic.height.value);
            AppBase.prefs.setFloat("profile.weight", ic.weight.value);
            AppBase.prefs.setLong("profile.total_min", ic.totalMinutes);
            AppBase.prefs.setLong("profile.total_km", ic.totalKm);
            AppBase.prefs.setLong("profile.total_kcal", ic.totalKcal);
            AppBase.prefs.setLong("profile.fitnesspoints", ic.fitnessPoints);
            AppBase.prefs.setLong("profile.nr_likes", ic.likeCount);
            AppBase.prefs.setLong("profile.nr_followers", ic.followerCount);
            AppBase.prefs.setLong("profile.nr_following", ic.followingCount);
            AppBase.prefs.setString("profile.club_own_member_id", ic.clubOwnMemberId);

            // Empty or null names are stored as "-" so these keys always hold a value.
            putOrDash("profile.fullname", ic.displayName);
            putOrDash("profile.firstname", ic.firstName);
            putOrDash("profile.lastname", ic.lastName);
            putOrDash("profile.username", ic.username);
            putOrDash("profile.username_url", ic.usernameUrl);
            putOrDash("profile.birthdate", ic.birthdate);

            // Empty city, country or timezone values leave whatever was stored before untouched.
            putIfNotEmpty("profile.city", ic.city);
            putIfNotEmpty("profile.country", ic.country);
            putIfNotEmpty("profile.timezone", ic.timezone);

            String contentLang = ic.contentLanguage;
            // An empty content language falls back to the device locale's language code.
            if (TextUtils.isEmpty(contentLang)) {
                contentLang = Locale.getDefault().getLanguage();
            }
            AppBase.prefs.setString("profile.content_lang", contentLang);

            List<String> metrics = ic.selectedMetrics;
            // A null list leaves the stored set as it is; otherwise the set is written straight
            // through the underlying prefs editor, with duplicates dropped.
            if (metrics != null) {
                PreferenceStore prefs = AppBase.prefs;
                Set<String> metricSet = new HashSet<>(metrics.size());
                for (int m = 0; m < metrics.size(); m++) {
                    metricSet.add(metrics.get(m));
                }
                prefs.prefs.edit().putStringSet("profile.selected_metrics", metricSet).apply();
            }

            List<Integer> clubIds = ic.clubIds;
            // clubIds is dereferenced without a null check, as are the admin, coach and employee
            // lists below.
            if (!clubIds.isEmpty()) {
                // Example: clubs [5, 9] with primary 7 set the primary to 5; with primary 9 it
                // stays. The stored id is narrowed to int for the contains check.
                boolean primaryClubIsNotInThisList = !clubIds.contains((int) AppBase.prefs.getPrimaryClubId());
                boolean hasNoMainClub = !AppBase.prefs.hasPrimaryClub();

                // if there is no main-club, OR if the main-club isn't included in the clubs-list anymore
                if (hasNoMainClub || primaryClubIsNotInThisList) {

                    // we set the FIRST club as the main-club
                    AppBase.prefs.setLong("profile.primary_club", clubIds.get(0));
                }

                // joinIds turns [5, 9] into "|5|9|".
                AppBase.prefs.setString("profile.clubs", joinIds(clubIds));
            } else {
                // Clear the old values
                AppBase.prefs.remove("profile.primary_club");
                AppBase.prefs.remove("profile.clubs");
            }

            // Clear the old values
            AppBase.prefs.remove("profile.admin_clubs");
            List<Integer> adminClubs = ic.adminClubs;
            if (!adminClubs.isEmpty()) {
                AppBase.prefs.setString("profile.admin_clubs", joinIds(adminClubs));
            }

            // Clear the old values
            AppBase.prefs.remove("profile.coach_clubs");
            List<Integer> coachClubs = ic.coachClubs;
            if (!coachClubs.isEmpty()) {
                AppBase.prefs.setString("profile.coach_clubs", joinIds(coachClubs));
            }

            // Clear the old values
            AppBase.prefs.remove("profile.employee_clubs");
            List<Integer> employeeClubs = ic.employeeClubs;
            if (!employeeClubs.isEmpty()) {
                AppBase.prefs.setString("profile.employee_clubs", joinIds(employeeClubs));
            }

            AppBase.prefs.remove("profile.avatar");
            String url = ic.avatarUrl;
            // Whitespace-only URLs count as missing, so the key stays removed.
            if (!TextUtils.isEmpty(url) && TextUtils.getTrimmedLength(url) > 0) {
                AppBase.prefs.setString("profile.avatar", url);
            }

            AppBase.prefs.remove("profile.coverimg");
            String cover = ic.coverImageUrl;
            if (!TextUtils.isEmpty(cover) && TextUtils.getTrimmedLength(cover) > 0) {
                AppBase.prefs.setString("profile.coverimg", cover);
            }
            // Stamped once per profile with the current wall-clock time.
            AppBase.prefs.setLong("profile.lastupdate", System.currentTimeMillis());
        }
        // Returns 1 regardless of how many profiles were written, including none.
        return 1;
    }

    /**
     * Skips null or empty values rather than removing the key.
     */
    private static void putIfNotEmpty(String key, String value) {
        if (!TextUtils.isEmpty(value)) {
            AppBase.prefs.setString(key, value);
        }
    }

    /**
     * Null or empty values become "-".
     */
    private static void putOrDash(String key, String value) {
        if (TextUtils.isEmpty(value)) {
            value = "-";
        }

        AppBase.prefs.setString(key, value);
    }

    // Joins the ids as "|id1|id2|...|"
    private static String joinIds(List<Integer> values) {
        StringBuilder sb = new StringBuilder();

        // Each id is followed by a bar after a leading one; an empty list would give "|", though
        // write only calls this with non-empty lists.
        sb.append('|');
        for (int c = 0; c < values.size(); c++) {
            sb.append(values.get(c)).append('|');
        }

        return sb.toString();
    }
}
