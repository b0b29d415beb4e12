/*
 * Wraps one SharedPreferences file with typed getters and setters, encrypted strings and the
 * profile and login state the rest of the app reads. Writes use apply, so they return before
 * reaching disk, except setFloat, which commits. Several getters also write: getAuthType,
 * isLoggedIn, getBoolOrSetDefault, getIntOrSetDefault and getSelectedMetrics store a default when
 * their key is missing, so a read can change the file. Encrypted strings go through Crypto with
 * the crypto key and are kept as hex; a few static helpers read AppBase.prefs instead of this
 * instance.
 */
package velrato.android.common;

import android.content.SharedPreferences;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

import velrato.android.common.structure.data.log.Logger;
import fenterix.android.common.utils.Crypto;
import fenterix.android.common.utils.HexUtils;
import fenterix.android.common.utils.Log;

/**
 * Generic SharedPreferences storage.
 */
public final class PreferenceStore {
    public final SharedPreferences prefs;
    private final String cryptoKey;

    public PreferenceStore(SharedPreferences prefs, String cryptoKey) {
        this.prefs = prefs;
        this.cryptoKey = cryptoKey;
    }

    /**
     * True only when logged in, the PRO flag is set and the last profile update is under 30 days
     * old (30 × 86,400,000 = 2,592,000,000 ms). A missing lastupdate reads as 0, so the difference
     * is the whole epoch time and the result is false.
     */
    public final boolean isProUserFresh() {
        boolean bOk = false;

        if (isLoggedIn()) {
            if (getBool("profile.prouser")) {
                // If not updated in 30 days, then automatically assume non-pro user for now
                long timestamp = System.currentTimeMillis();
                if (timestamp - getLong("profile.lastupdate") < 2592000000L) {
                    bOk = true;
                }
            }
        }

        return bOk;
    }

    /**
     * A missing key is stored as authtype.none, whereas isLoggedIn infers basic auth from a stored
     * email and password; whichever of the two runs first fixes the stored value.
     */
    public final String getAuthType() {
        final SharedPreferences prefs = this.prefs;
        final String key = "profile.authtype";
        final String value;
        if (prefs.contains(key)) {
            value = prefs.getString(key, "authtype.none");
        } else {
            value = "authtype.none";
            prefs.edit().putString(key, value).apply();
        }
        return value;
    }

    /**
     * A missing key reads as false.
     */
    public final boolean getBool(String key) {
        return prefs.getBoolean(key, false);
    }

    public final boolean getBoolOrSetDefault(String key, boolean defValue) {
        final SharedPreferences prefs = this.prefs;
        final boolean value;
        if (!prefs.contains(key)) {
            value = defValue;
            new StringBuilder("getBool: pref ").append(key).append(" is NOT set, setting to ").append(value);
            prefs.edit().putBoolean(key, value).apply();
        } else {
            value = prefs.getBoolean(key, false);
            new StringBuilder("getBool: pref ").append(key).append(" is set to ").append(value);
        }
        return value;
    }

    /**
     * Decrypts the hex value with the current scheme; if that throws, tries decryptOld and on
     * success stores the value again under the current scheme, so the next read takes the first
     * path. If both fail, the stored text itself is returned as if never encrypted. A missing key
     * gives null.
     */
    public final String getEncryptedString(String key) {
        String value = prefs.getString(key, null);
        if (value != null && cryptoKey != null) {
            try {
                value = new String(Crypto.decrypt(cryptoKey, HexUtils.toByteArray(value)));
            } catch (Exception e) {
                Logger.logSanitized(value);
                Logger.logException(e);
                try {
                    // Fall back to the old decryption and store the value re-encrypted
                    value = new String(Crypto.decryptOld(cryptoKey, HexUtils.toByteArray(value)));
                    setEncryptedString(key, value);
                } catch (GeneralSecurityException | IllegalArgumentException e1) {
                    Log.e("VelratoPrefs", "getEncryptedString: error decrypting value, assume non-encrypted", e);
                }
            }
        }

        return value;
    }

    /**
     * @return The value or NaN.
     */
    public final float getFloat(String key) {
        return prefs.getFloat(key, Float.NaN);
    }

    /**
     * Stores defValue on first read, so later reads see it even through getInt with another
     * default.
     */
    public final int getIntOrSetDefault(String key, int defValue) {
        final SharedPreferences prefs = this.prefs;
        final int value;
        if (!prefs.contains(key)) {
            value = defValue;
            prefs.edit().putInt(key, value).apply();
        } else {
            value = prefs.getInt(key, 0);
        }
        return value;
    }

    public final long getLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public final long getPrimaryClubId() {
        return prefs.getLong("profile.primary_club", 0);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /**
     * Unlike AppBase.getCurrentUserId, this ignores login state and returns 0 for a missing id.
     */
    public final int getUserId() {
        return prefs.getInt("profile.userid", 0);
    }

    /**
     * Gathers every match into one editor applied once; e.g. prefix primary_club. removes
     * primary_club.domain but not profile.primary_club.
     */
    public static void removeWithPrefix(SharedPreferences prefs, String prefix) {
        Set<String> keys = prefs.getAll().keySet();
        SharedPreferences.Editor editor = prefs.edit();
        for (String k : keys) {
            if (k.startsWith(prefix)) {
                editor.remove(k);
            }
        }

        editor.apply();
    }

    /**
     * Expects day-month-year, e.g. 05-11-1990 gives 5 November 1990, the 1-based month 11 becoming
     * Calendar month 10. Only the date fields are set, so the time of day stays the current time.
     */
    public static Calendar getBirthdate() {
        String raw = AppBase.prefs.getString("profile.birthdate", "");
        String[] data = raw.split("-");
        Calendar result = Calendar.getInstance();
        // No birthdate (empty, or the "-" ProfilePrefsWriter stores for none) gives 1 January 1980.
        if (data.length < 3) {
            result.set(Calendar.DAY_OF_MONTH, 1);
            result.set(Calendar.MONTH, 0);
            result.set(Calendar.YEAR, 1980);
        } else {
            result.set(Calendar.DAY_OF_MONTH, Integer.parseInt(data[0]));
            result.set(Calendar.MONTH, Integer.parseInt(data[1]) - 1);
            result.set(Calendar.YEAR, Integer.parseInt(data[2]));
        }

        return result;
    }

    /**
     * Static, so shared by every store; isTestServer needs it true as well as dev.usetest.
     */
    public static boolean devMode = false;

    public final boolean hasClassesLink() {
        return prefs.contains("primary_club.classes_link");
    }

    public final boolean hasPrimaryClub() {
        return prefs.contains("profile.primary_club");
    }

    /**
     * PRO is sold by the primary club on its own page (the club's pro link, which
     * BecomeProPlatformActivity opens) instead of through Play Store billing.
     */
    public final boolean isPlatformBilling() {
        return prefs.contains("primary_club.pro_link");
    }

    /**
     * The account's club offers nutrition plans (its nutrition feature is on).
     */
    public final boolean accountHasMmPlus() {
        return getBool("feature.enable_nutrition");
    }

    /**
     * Nutrition plans come with PRO in this app: only a PRO user whose status is still fresh has them.
     */
    public final boolean appHasMmPlus() {
        return isProUserFresh();
    }

    /**
     * When authtype is missing, stores basicauth if both email and password keys exist and none
     * otherwise; any stored value other than authtype.none counts as logged in.
     */
    public final boolean isLoggedIn() {
        if (!prefs.contains("profile.authtype")) {
            prefs.edit().putString("profile.authtype", prefs.contains("profile.email") && prefs.contains("profile.password") ? "authtype.basicauth" : "authtype.none").apply();
        }

        return !"authtype.none".equals(prefs.getString("profile.authtype", "authtype.none"));
    }

    /**
     * Only f and F count as female; a missing or any other gender gives true.
     */
    public static boolean isNotFemale() {
        String gender = AppBase.prefs.getString("profile.gender", null);

        return !"f".equals(gender) && !"F".equals(gender);
    }

    public final boolean hasKey(String key) {
        return prefs.contains(key);
    }

    public final void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    public final void clearPrefsWithPrefix(String prefix) {
        removeWithPrefix(prefs, prefix);
    }

    public final void setBool(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public final void setEmail(String email) {
        setEncryptedString("profile.email", email);
        prefs.edit().putLong("credentials.timestamp", System.currentTimeMillis()).apply();
    }

    /**
     * If encryption throws, the exception is logged and the plain value is stored; with a null key
     * the value is always stored as given.
     */
    public final void setEncryptedString(String key, String value) {
        try {
            if (cryptoKey != null) {
                value = HexUtils.toHexString(Crypto.encrypt(cryptoKey, value));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        prefs.edit().putString(key, value).apply();
    }

    public final void setFloat(String key, float value) {
        prefs.edit().putFloat(key, value).commit();
    }

    public final void setInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public final void setLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public final void setString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public final void setLengthUsesMetric(boolean usesMetric) {
        // Also stamps profile.lastmodified with the current time, as setSelectedMetrics does.
        prefs.edit().putBoolean("profile.length_uses_metric", usesMetric).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    public final boolean isTestServer() {
        return devMode && prefs.getBoolean("dev.usetest", false);
    }

    /**
     * Both unit getters default to metric when the key is missing.
     */
    public final boolean lengthUsesMetric() {
        return prefs.getBoolean("profile.length_uses_metric", true);
    }

    public final boolean weightUsesMetric() {
        return prefs.getBoolean("profile.weight_uses_metric", true);
    }

    private static final String METRICS_KEY = "profile.selected_metrics";
    private static final String[] DEFAULT_METRICS = {"weight", "waist", "fat"};

    /**
     * A missing or empty set is replaced by weight, waist and fat in a sorted TreeSet and saved
     * through AppBase.prefs, which is this store only when it is the application's instance. The
     * platform documents that a set returned by getStringSet must not be modified.
     */
    public final Set<String> getSelectedMetrics() {
        Set<String> metrics = prefs.getStringSet(METRICS_KEY, new HashSet<String>());
        if (metrics.size() == 0) {
            // Fill in defaults
            metrics = new TreeSet<String>();
            metrics.addAll(Arrays.asList(DEFAULT_METRICS));
            AppBase.prefs.setSelectedMetrics(metrics);
        }
        return metrics;
    }

    public final void setSelectedMetrics(Set<String> metrics) {
        prefs.edit().putStringSet(METRICS_KEY, metrics).putLong("profile.lastmodified", System.currentTimeMillis()).apply();
    }

    /**
     * A missing key yields a new empty set.
     */
    public final Set<String> getDisabledEquipment() {
        return prefs.getStringSet("usersettings.workout_filter_disabled_equipment", new HashSet<String>());
    }


    public final void setDisabledEquipment(Set<String> disabledEquipment) {
        prefs.edit().putStringSet("usersettings.workout_filter_disabled_equipment", disabledEquipment).apply();
    }
}
