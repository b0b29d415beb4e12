/*
 * Describes one Bluetooth LE scale as a NeoHealth connection: its model, labels, data scopes and
 * name pattern, plus state that is persisted in AppBase.prefs. The last sync time, MAC address,
 * feature flag and daily activity target are all read from prefs on each call, not cached in
 * fields. The instance fields are package-private and are filled by OnyxScaleInjector after
 * OnyxScaleFactory calls the no-arg constructor. Methods that read packageManager or
 * stringProvider therefore need injection to have run first. The static daily-target pair shares
 * one prefs key, so it works without an instance.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device;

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
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

public class OnyxScale extends NeoHealthConnection implements Connection.Scopes, Connection.SyncStatusProvider {

    ClubFeatures club;
    PackageManager packageManager;
    UserProfile userSettings;
    ResourceProvider stringProvider;

    @Override
    public NeoHealthModel getModel() {
        return NeoHealthModel.ONYX;
    }

    @Override
    public int getNameResId() {
        return R.string.neo_health_onyx_name;
    }

    @Override
    public DateTime getLastSync() {
        // The stored value is epoch milliseconds; no default is passed here, so an unset key falls
        // back to whatever the prefs wrapper returns for a missing long.
        long millis = AppBase.prefs.getLong("device.neo_health_onyx.last_sync");
        return DateTime.ofMillis(millis);
    }

    @Override
    public String[] getScopes() {
        // A fresh array is built on each call, so a caller may change its copy without affecting
        // later callers.
        return new String[] {
                "weight",
                "bmi",
                "fat",
                "fat_free_mass",
                "fat_mass",
                "visceral",
                "muscle_perc",
                "musclemass",
                "metabolicrate",
                "bonemass_percent",
                "bonemass",
                "bodywater"
        };
    }

    @Override
    public int getSubtitleResId() {
        return R.string.neo_health_onyx_subtitle;
    }

    @Override
    public String getMacAddress() {
        // Returns null when no MAC address has been stored yet, e.g. before the first pairing.
        return AppBase.prefs.getString("device.neo_health_onyx.mac_address", null);
    }

    @Override
    public int getThumbnailResId() {
        return R.drawable.neo_health_onyx_thumb;
    }

    // Requires Bluetooth LE; when feature flags are present, the Onyx flag decides.
    @Override
    public boolean isConnected() {
        // The SDK check comes first, and || short-circuits, so on API levels below 18
        // hasSystemFeature is never asked about FEATURE_BLUETOOTH_LE.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2 || !packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return false;
        } else if (AppBase.prefs.hasKey("feature.enable_neo_health_onyx")) {
            return AppBase.prefs.getBool("feature.enable_neo_health_onyx");
        } else {
            return true;
        }
    }

    @Override
    public String getDeviceNamePattern() {
        // Fixed string that advertised device names are matched against during discovery.
        return "Onyx Scale";
    }

    @Override
    public String getBuyUrl() {
        // Needs the injected stringProvider, so calling this on an uninjected instance throws a
        // NullPointerException.
        return stringProvider.getString(R.string.neo_health_onyx_buy_url);
    }

    public static ActivityLevel getDailyTarget() {
        // When nothing is stored, the default id 1 is used. fromId yields null for an id it does
        // not know.
        ActivityLevel level = ActivityLevel.fromId(AppBase.prefs.getInt("device.neo_health_onyx.daily_target", 1));
        // An unknown stored id is replaced by LEVEL_TWO and written back, so later reads find a
        // valid id.
        if (level == null) {
            level = ActivityLevel.LEVEL_TWO;
            setDailyTarget(level);
        }

        return level;
    }

    public static void setDailyTarget(ActivityLevel level) {
        // Stores only the level's id; a null level throws before anything is written.
        AppBase.prefs.setInt("device.neo_health_onyx.daily_target", level.getId());
    }
}
