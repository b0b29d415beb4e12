package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Build;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

import java.util.UUID;

import rx.Subscription;

/**
 * Needs API 18 (Jelly Bean MR2), the first level with the Bluetooth LE GATT classes used here.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class NeoHealthOnyxManager {
    public OnyxScale settings;
    UnitSystem unitSystem;
    public Context context;
    public BluetoothAdapterWrapper bluetoothGattProvider;
    com.squareup.otto.Bus bus;
    UserProfile user;

    CoachClientRepository dataSource;
    InchConverter unitConverter;

    /**
     * Short UUIDs are expanded to full form, e.g. "0000fff0" becomes
     * 0000fff0-0000-1000-8000-00805f9b34fb. 00002902 is the standard client characteristic
     * configuration descriptor.
     */
    public static final UUID SERVICE_UUID = createUuid("0000fff0");
    public static final UUID WRITE_CHARACTERISTIC_UUID = createUuid("0000fff1");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = createUuid("0000fff4");
    public static final UUID DESCRIPTOR_UUID = createUuid("00002902");
    public BluetoothGatt gatt;
    Subscription measurementSubscription;

    // Completes the given prefix with the Bluetooth base UUID.
    private static UUID createUuid(String id) {
        return UUID.fromString(id + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Stores the device under fixed preference keys. clearDevice writes null to the same two keys.
     */
    public static void saveDevice(String deviceName, String deviceMac) {
        AppBase.prefs.setString("device.neo_health_onyx.name", deviceName);
        AppBase.prefs.setString("device.neo_health_onyx.mac_address", deviceMac);
    }

    public static void clearDevice() {
        AppBase.prefs.setString("device.neo_health_onyx.name", null);
        AppBase.prefs.setString("device.neo_health_onyx.mac_address", null);
    }

    /**
     * gatt must be assigned before this is called. Returns null when the device does not offer the
     * service.
     */
    final BluetoothGattService getGattService() {
        return gatt.getService(SERVICE_UUID);
    }
}
