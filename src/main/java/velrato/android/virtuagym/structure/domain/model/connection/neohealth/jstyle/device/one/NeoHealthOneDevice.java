/*
 * Describes the NeoHealth One band as a connection: whether it can be offered on this phone, its
 * scopes, resources, buy link and the name pattern used to recognize it. Device state lives in
 * AppBase.prefs under "device.neo_health_one.*" keys: the MAC address, name, daily target and the
 * last-sync time that NeoHealthOneService writes.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one;

import android.content.pm.PackageManager;
import android.os.Build;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.Connection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

public final class NeoHealthOneDevice extends NeoHealthConnection implements Connection.Scopes, Connection.SyncStatusProvider {
    ClubFeatures clubFeatures;
    PackageManager packageManager;
    UserProfile userProfile;
    ResourceProvider resourceProvider;

    @Override
    public final boolean isConnected() {
        // BLE needs API 18 (JELLY_BEAN_MR2) and the system BLE feature; if either is missing, the
        // device is unavailable.
        boolean connected = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);

        // Users with coaching features never get this device, whatever the preference says.
        if (!connected || userProfile.hasCoachingFeatures()) {
            return false;
        } else {
            // The preference overrides only when its key exists. With SDK 21, BLE present, no
            // coaching and no key, the result is true; with the key set to false, it is false.
            if (AppBase.prefs.hasKey("feature.enable_neo_health_one")) {
                connected = AppBase.prefs.getBool("feature.enable_neo_health_one");
            }
        }

        return connected;
    }

    @Override
    public final DateTime getLastSync() {
        // Reads the time stored by NeoHealthOneService.inject; the value returned when the key is
        // absent depends on prefs.getLong.
        return DateTime.ofMillis(AppBase.prefs.getLong("device.neo_health_one.last_sync"));
    }

    @Override
    public final String[] getScopes() {
        return new String[] {
                "steps",
                "steps_distance",
                "steps_kcal",
                "hours_active",
                "hours_sleep"
        };
    }

    @Override
    public final int getThumbnailResId() {
        return R.drawable.neo_health_one_thumb;
    }

    @Override
    public final int getNameResId() {
        return R.string.neo_health_one_name;
    }

    @Override
    public final int getSubtitleResId() {
        return R.string.neo_health_one_subtitle;
    }

    @Override
    public final String getMacAddress() {
        return AppBase.prefs.getString("device.neo_health_one.mac_address", null);
    }

    /**
     * "NH-X1" and "NEO-5" match, while "NEO-GO2" and "NH-GO" do not.
     */
    @Override
    public final String getDeviceNamePattern() {
        // Regex with negative lookaheads: matches names whose first characters are "NH-" or "NEO-",
        // as long as those characters are NOT followed by "GO"
        return "^(NH-(?!GO)|NEO-(?!GO)).*";
    }

    @Override
    public final String getBuyUrl() {
        return resourceProvider.getString(R.string.neo_health_one_buy_url);
    }

    @Override
    public final NeoHealthModel getModel() {
        return NeoHealthModel.ONE;
    }

    public static String getName() {
        // With no saved name this returns the default, "NEO-Unknown".
        String defaultName = getDefaultName();
        return AppBase.prefs.getString("device.neo_health_one.name", defaultName);
    }

    public static String getDefaultName() {
        return String.format("%s%s", "NEO-", "Unknown");
    }

    public static String getShortName() {
        String name = getName();
        // Removes every "NH-", "NH ", "NEO-" and "NEO " anywhere in the name. For example,
        // "NEO-Unknown" becomes "Unknown" (7 characters, kept), while "NEO-Something-Long" becomes
        // "Something-Long" (14 characters) and yields "".
        name = name.replaceAll("((NH(-| ))|(NEO(-| )))", "");

        // Strip the "NH"/"NEO" prefix; a name that is still longer than 10 characters is dropped.
        return name.length() > 10 ? "" : name;
    }

    public static int getDailyTarget() {
        // Falls back to 10000 when no target is stored.
        return AppBase.prefs.getInt("device.neo_health_one.daily_target", 10000);
    }
}
