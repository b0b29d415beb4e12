/*
 * Describes the NH-GO connection to the app and stores its settings in AppBase.prefs. Availability
 * depends on the API level, BLE hardware, the user's coaching features and a feature flag. The
 * last sync time, MAC address, daily target and notification switches are read and written through
 * fixed preference keys; NeoHealthGoBleController shares the MAC key, and NeoHealthGoService
 * writes the last sync.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.content.pm.PackageManager;
import android.os.Build;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;

public final class NeoHealthGoDevice extends velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection
        implements velrato.android.virtuagym.structure.domain.model.connection.Connection.SyncStatusProvider, velrato.android.virtuagym.structure.domain.model.connection.Connection.Scopes {

    velrato.android.common.structure.domain.model.club.ClubFeatures club;

    /**
     * packageManager and userSettings must be set before isConnected runs, and localizer before
     * getBuyUrl; none of them is assigned in this class.
     */
    PackageManager packageManager;

    velrato.android.common.structure.domain.UserProfile userSettings;

    velrato.android.common.structure.presentation.resource.ResourceProvider localizer;

    @Override
    public final boolean isConnected() {
        // JELLY_BEAN_MR2 is API 18; below that level, or without the BLE system feature, the
        // result is false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) { // Requires BLE support
            // Users with coaching features never see the device as connected, even when BLE is
            // available.
            if (!userSettings.hasCoachingFeatures()) {
                // A missing flag counts as enabled: with no key the result is true, and with the
                // key its stored boolean decides.
                return (velrato.android.common.AppBase.prefs.hasKey("feature.enable_neo_health_go")) ?
                        velrato.android.common.AppBase.prefs.getBool("feature.enable_neo_health_go") : true;
            }
        }
        return false;
    }

    @Override
    public final velrato.android.common.structure.data.measurement.DateTime getLastSync() {
        // Reads back the milliseconds written by saveLastSync under the same key.
        return velrato.android.common.structure.data.measurement.DateTime.ofMillis(AppBase.prefs
                .getLong("device.neo_health_go.last_sync"));
    }

    public static void saveLastSync(velrato.android.common.structure.data.measurement.DateTime value) {
        AppBase.prefs.setLong(
                "device.neo_health_go.last_sync",
                value.getMillis()
        );
    }

    @Override
    public final String[] getScopes() {
        // A new array is built on each call, so one caller changing it does not affect others.
        return new String[]{
                "steps",
                "steps_distance",
                "steps_kcal",
                "hours_active",
                "hours_sleep",
        };
    }

    @Override
    public final int getThumbnailResId() {
        return R.drawable.neo_health_go_thumb;
    }

    @Override
    public final String getBuyUrl() {
        return localizer.getString(R.string.neo_health_go_buy_url);
    }

    @Override
    public final velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection.NeoHealthModel getModel() {
        return velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection.NeoHealthModel.GO;
    }

    @Override
    public final int getNameResId() {
        return R.string.neo_health_go_name;
    }

    @Override
    public final int getSubtitleResId() {
        return R.string.neo_health_go_subtitle;
    }

    @Override
    public final String getMacAddress() {
        // Same key as NeoHealthGoBleController.getMacAddress; returns null until an address is
        // saved.
        return AppBase.prefs
                .getString("device.neo_health_go.mac_address", null);
    }

    @Override
    public final String getDeviceNamePattern() {
        // Because of the ^ anchor this matches names that start with NH-GO, such as "NH-GO 12AB",
        // but not "XNH-GO".
        return "^(NH-GO).*";
    }

    public static int getDailyTarget() {
        // Falls back to 10000 when no target is stored.
        return AppBase.prefs
                .getInt("device.neo_health_go.daily_target", 10000);
    }

    /**
     * The WhatsApp switch has only a disable and a read method, while the call and SMS switches
     * can also be turned on.
     */
    public static void disableWhatsAppNotification() {
        AppBase.prefs
                .setBool("device.neo_health_goenable.whatsapp.notification", false);
    }

    public static boolean isWhatsAppNotificationEnabled() {
        return AppBase.prefs.getBool("device.neo_health_goenable.whatsapp.notification");
    }

    public static void enableCallNotification() {
        AppBase.prefs.setBool("device.neo_health_goenable.call.notification", true);
    }

    public static void disableCallNotification() {
        AppBase.prefs
                .setBool("device.neo_health_goenable.call.notification", false);
    }

    public static boolean isCallNotificationEnabled() {
        return AppBase.prefs.getBool("device.neo_health_goenable.call.notification");
    }

    public static void enableSmsNotification() {
        AppBase.prefs.setBool("device.neo_health_goenable.sms.notification", true);
    }

    public static void disableSmsNotification() {
        AppBase.prefs
                .setBool("device.neo_health_goenable.sms.notification", false);
    }


    public static boolean isSmsNotificationEnabled() {
        return AppBase.prefs.getBool("device.neo_health_goenable.sms.notification");
    }
}
