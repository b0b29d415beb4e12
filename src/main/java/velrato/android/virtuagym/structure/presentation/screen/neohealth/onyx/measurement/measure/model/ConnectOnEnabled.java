/*
 * Opens a GATT connection to the scale each time it receives a true flag meaning Bluetooth is
 * enabled. It reads the stored MAC address from the shared NeoHealthOnyxManager and looks the
 * device up. It closes any earlier connection first, so the manager holds at most one GATT handle.
 * It then connects with a callback bound to that same manager.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.measure.model;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;

import rx.functions.Action1;

/**
 * Connects to the scale over GATT once Bluetooth is enabled.
 */
public final class ConnectOnEnabled implements Action1 {
    final DeviceConnector connector;

    public ConnectOnEnabled(DeviceConnector connector) {
        this.connector = connector;
    }

    @Override
    public final void call(Object arg) {
        // A false value does nothing. The cast unboxes the emitted Boolean, so a null emission
        // would throw here.
        if ((boolean) arg) {
            NeoHealthOnyxManager device = connector.device;
            String macAddress = device.settings.getMacAddress();
            // A null or empty MAC cannot be looked up, so the failure is only logged and no
            // connection is tried.
            if (TextUtils.isEmpty(macAddress)) {
                Crashlytics.log("Invalid MAC");
            } else {
                BluetoothDevice bluetoothDevice = device.bluetoothGattProvider.getDevice(macAddress);
                if (bluetoothDevice != null) {
                    // Drop any previous GATT connection before opening a new one.
                    if (device.gatt != null) {
                        device.gatt.close();
                        device.gatt = null;
                    }
                    Crashlytics.log("Connect GATT");
                    NeoHealthOnyxManager.ScaleGattCallback callback = new NeoHealthOnyxManager.ScaleGattCallback(device);
                    // Passing false for autoConnect makes Android try a direct connection now. The
                    // handle is stored on the manager so the activity's onPause can later
                    // disconnect and close it.
                    device.gatt = bluetoothDevice.connectGatt(device.context, false, callback);
                } else {
                    Crashlytics.log("Device not found.  Unable to connect.");
                }
            }
        }
    }
}
