/*
 * Describes the Pulse heart rate device to the shared NeoHealthConnection code: whether it is
 * offered, its display resources, the stored MAC address, a device name pattern and a purchase
 * link. PulseConnectionMembersInjector fills the fields, and isConnected and getBuyUrl read them,
 * so injection must run first.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import android.content.pm.PackageManager;
import android.os.Build;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;

public final class PulseConnection extends NeoHealthConnection {
    ClubFeatures club;
    PackageManager packageManager;
    ResourceProvider textProvider;
    UserProfile session;

    /**
     * All three conditions must hold: API 18 or newer with Bluetooth LE hardware, a profile
     * without coaching features, and the flag either absent or true; for example, a BLE phone on
     * API 21 with the flag stored as false gets false.
     */
    @Override
    public final boolean isConnected() {
        // Without feature flags the device is available; otherwise the flag decides.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE))
                && !session.hasCoachingFeatures()
                && (AppBase.prefs.hasKey("feature.enable_neo_health_pulse") ? AppBase.prefs.getBool("feature.enable_neo_health_pulse") : true);
    }

    @Override
    public final int getThumbnailResId() {
        return R.drawable.neo_health_pulse_thumb;
    }

    @Override
    public final int getNameResId() {
        return R.string.neo_health_pulse_name;
    }

    @Override
    public final int getSubtitleResId() {
        return R.string.neo_health_pulse_subtitle;
    }

    @Override
    public final String getMacAddress() {
        // Returns null when no address has been stored, and HeartRateController passes that value
        // into BluetoothDeviceConfig unchanged.
        return AppBase.prefs.getString("device.neo_health_pulse.mac_address", null);
    }

    @Override
    public final String getDeviceNamePattern() {
        // Matches names that start with PULSE: "PULSE-01" matches, but "MYPULSE" does not.
        return "^(PULSE).*";
    }

    @Override
    public final String getBuyUrl() {
        // Read through the injected textProvider, so it fails if injection has not run.
        return textProvider.getString(R.string.neo_health_pulse_buy_url);
    }

    @Override
    public final NeoHealthConnection.NeoHealthModel getModel() {
        return NeoHealthConnection.NeoHealthModel.PULSE;
    }
}
