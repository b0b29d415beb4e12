/*
 * Manages one GATT connection to a configured Bluetooth LE device and reports its progress to a
 * listener. connect closes any earlier client and opens a new one. GattCallback then discovers
 * services, enables notifications through the notify characteristic's descriptor, and calls
 * onReady once that descriptor write succeeds. After that, sendCommand writes packets and
 * notifications go to the listener. The gatt field is set only after service discovery, so a null
 * gatt tells a failed connection from a lost one. Every path that ends a connection runs cleanUp,
 * which closes the clients and turns off Bluetooth if the app turned it on.
 */
package velrato.android.virtuagym.structure.bluetooth;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.lang.reflect.Method;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public final class BluetoothConnection {

    /**
     * Called from connect and from GattCallback, so these methods may run on the Bluetooth stack's
     * callback thread rather than the main thread.
     */
    public interface BluetoothListener {
        void onReady();

        void onDeviceNotFound();

        void onConnecting();

        void onConnectionLost();

        void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);
    }

    @Inject
    Context context;
    @Inject
    BluetoothAdapterWrapper adapterWrapper;
    BluetoothListener listener;
    BluetoothDeviceConfig deviceConfig;
    BluetoothManager bluetoothManager;
    /**
     * Null until services are discovered and again after closeGatt; isConnected treats null as not
     * connected.
     */
    BluetoothGatt gatt;
    // the client returned by connectGatt, closed by closeGatt even before services are discovered
    private BluetoothGatt connectingGatt;
    // set while a disconnect requested through disconnect() is pending
    boolean manualDisconnect = false;
    private DisconnectCallback disconnectCallback;

    private GattCallback gattCallback = new GattCallback();

    /**
     * An empty or null MAC only logs and returns, with no listener call. Otherwise the earlier
     * client is closed before a new connection starts, so it is not left open.
     */
    public final void connect(@NonNull BluetoothDeviceConfig deviceConfig, @NonNull BluetoothListener listener) {
        this.deviceConfig = deviceConfig;
        this.listener = listener;

        String macAddress = deviceConfig.macAddress;
        if (TextUtils.isEmpty(macAddress)) {
            log("Invalid MAC : " + macAddress);
            return;
        }

        closeGatt();

        BluetoothDevice device = adapterWrapper.getDevice(macAddress);
        if (device == null) {
            log("Device not found. Unable to connect.");
            listener.onDeviceNotFound();
        } else {
            // If the hidden method is missing or fails, the exception is swallowed and the
            // connection is attempted anyway.
            if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
                // remove the existing bond through the hidden removeBond method
                try {
                    Method m = device.getClass().getMethod("removeBond");
                    m.invoke(device);
                } catch (Exception ignored) {
                }
            }

            log("Connecting...");
            listener.onConnecting();
            // autoConnect false asks for a direct connection attempt; the outcome arrives in
            // GattCallback.onConnectionStateChange.
            connectingGatt = device.connectGatt(context, false, gattCallback);
        }
    }

    /**
     * With a live connection, the flag is set and completion waits for STATE_DISCONNECTED.
     * Otherwise, including before services are discovered, the callback and clean-up run at once.
     * A null callback is allowed.
     */
    public final void disconnect(@Nullable DisconnectCallback callback) {
        log("manual disconnect");
        disconnectCallback = callback;

        if (isConnected()) {
            manualDisconnect = true;
            gatt.disconnect();
        } else {
            handleManualDisconnected();
        }
    }

    /**
     * True only when gatt is set and the manager reports its device as STATE_CONNECTED, so it is
     * false while connecting and during service discovery.
     */
    private boolean isConnected() {
        boolean isConnected = false;

        if (gatt == null) {
            log("No GATT connection");
        } else {
            BluetoothDevice device = gatt.getDevice();
            int connectionState = bluetoothManager.getConnectionState(device, BluetoothProfile.GATT);
            isConnected = (connectionState == BluetoothProfile.STATE_CONNECTED);
        }

        return isConnected;
    }

    /**
     * The pending client is skipped when it is the same object as gatt, which it is once services
     * are discovered, so one client is not closed twice. gatt is cleared even if close throws.
     */
    private void closeGatt() {
        if (connectingGatt != null && connectingGatt != gatt) {
            log("close pending GATT connection");
            try {
                connectingGatt.close();
            } catch (Exception ignored) {
            }
        }
        connectingGatt = null;
        if (gatt != null) {
            log("close existing GATT connection");
            try {
                gatt.close();
                gatt = null;
            } catch (Exception e) {
                gatt = null;
            }
        }
    }

    /**
     * Reads gatt without a null check, so gatt must already be set. sendCommand ensures this
     * through isConnected, and the discovery callback assigns gatt just before its calls.
     */
    @Nullable
    private BluetoothGattService getService() {
        BluetoothGattService service = gatt.getService(deviceConfig.serviceUuid);
        if (service == null) {
            log("No device service.");
        }

        return service;
    }

    @Nullable
    final BluetoothGattCharacteristic getNotifyCharacteristic() {
        BluetoothGattService service = getService();
        if (service != null) {
            return service.getCharacteristic(deviceConfig.notifyCharacteristicUuid);
        } else {
            return null;
        }
    }

    /**
     * Returns true only when connected, the service and write characteristic exist, and the stack
     * accepts the write. True means the write started, not that it finished.
     */
    public final boolean sendCommand(SyncPacket syncPacket) {
        boolean success = false;

        if (isConnected()) {
            BluetoothGattCharacteristic writeCharacteristic = null;
            BluetoothGattService service = getService();
            if (service != null) {
                writeCharacteristic = service.getCharacteristic(deviceConfig.writeCharacteristicUuid);
            }

            if (writeCharacteristic != null) {
                log(syncPacket.toString());

                writeCharacteristic.setValue(syncPacket.data);
                success = gatt.writeCharacteristic(writeCharacteristic);
            }
        }

        return success;
    }

    final void log(String message) {
        com.crashlytics.android.Crashlytics.log(this.getClass().getSimpleName() + " : " + message);
    }

    /**
     * Runs when a manual disconnect completes. The callback is dropped after one call, so a later
     * disconnect cannot fire it twice.
     */
    final void handleManualDisconnected() {
        log("manual disconnected");

        manualDisconnect = false;

        if (disconnectCallback != null) {
            disconnectCallback.onDisconnected();
            disconnectCallback = null;
        }

        cleanUp();
    }

    final void cleanUp() {
        log("clean up");

        closeGatt();
        // Turns Bluetooth off only if BluetoothAdapterWrapper recorded that the app switched it
        // on.
        adapterWrapper.disableIfEnabledByApp();
    }

    public interface DisconnectCallback {
        void onDisconnected();
    }

    final class GattCallback extends BluetoothGattCallback {
        @Override
        public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            switch (newState) {
                case BluetoothProfile.STATE_CONNECTED: {
                    log("connected");

                    // If a manual disconnect is still pending when a link comes up, it is redone
                    // with no callback instead of starting service discovery.
                    if (manualDisconnect) {
                        disconnect(null);
                    } else {
                        boolean servicesDiscoveryStarted = gatt.discoverServices();
                        log("services discovery " + (servicesDiscoveryStarted ? "started" : "failed"));
                    }
                    break;
                }
                case BluetoothProfile.STATE_DISCONNECTED: {
                    if (manualDisconnect) {
                        handleManualDisconnected();
                    } else {
                        // no services were discovered yet, so the device was never reached
                        if (BluetoothConnection.this.gatt == null) {
                            log("Device not found. Unable to connect.");
                            listener.onDeviceNotFound();
                            cleanUp();
                        } else {
                            log("connection lost");
                            listener.onConnectionLost();
                            cleanUp();
                        }
                    }

                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                log("services discovered");
                // Storing gatt here makes isConnected and sendCommand usable. It also means a
                // later disconnect is reported as a lost connection rather than a missing device.
                BluetoothConnection.this.gatt = gatt;

                if (BluetoothConnection.this.enableTwoWayCommunication()) {
                    log("two way communication enabled");
                } else {
                    log("failed to enable two way communication");
                }

                BluetoothGattCharacteristic characteristic = BluetoothConnection.this.getNotifyCharacteristic();
                if (characteristic != null) {
                    // Turns on local delivery of notifications to onCharacteristicChanged; the
                    // descriptor write tells the device to send them.
                    gatt.setCharacteristicNotification(characteristic, true);
                }
            } else {
                log("services not discovered");
            }
        }

        @Override
        public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            // A failed write disconnects. Because gatt is already set, the resulting
            // STATE_DISCONNECTED is reported as onConnectionLost.
            if (status != BluetoothGatt.GATT_SUCCESS) {
                log("descriptor write failed: " + status);
                gatt.disconnect();
                return;
            }
            log("ble connection ready");
            listener.onReady();
        }

        @Override
        public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Passes every changed characteristic to the listener unchanged.
            listener.onCharacteristicChanged(characteristic);
        }
    }

    /**
     * Writes ENABLE_NOTIFICATION_VALUE to the notify characteristic's descriptor. Returns false if
     * either is missing or the write could not start; its completion leads to onDescriptorWrite
     * and, on success, to onReady.
     */
    private boolean enableTwoWayCommunication() {
        boolean descriptorSuccess = false;

        BluetoothGattCharacteristic characteristic = getNotifyCharacteristic();
        BluetoothGattDescriptor descriptor = null;
        if (characteristic != null) {
            descriptor = characteristic.getDescriptor(deviceConfig.descriptorUuid);
        }

        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            descriptorSuccess = gatt.writeDescriptor(descriptor);
        }

        return descriptorSuccess;
    }

}
