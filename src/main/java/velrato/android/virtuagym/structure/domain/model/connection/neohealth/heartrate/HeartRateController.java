/*
 * Drives a Bluetooth LE heart rate sensor connection and reports each event to a Listener on the
 * Android main thread. connect() asks BluetoothAdapterWrapper to enable the adapter. It then
 * builds a BluetoothDeviceConfig from the MAC address that PulseConnection stores and hands it to
 * gatt together with the inner ConnectionCallbacks. Those callbacks move each event onto the main
 * thread and turn heart rate notifications into beats per minute. When the device is missing or
 * the connection is lost, they start a periodic ReconnectAction that calls connect() again. The
 * connecting flag and the retry subscription are the state shared by the callbacks,
 * cancelReconnect and ReconnectAction, and listener must be assigned before connect() because
 * every callback path uses it without a null check.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.heartrate;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothDeviceConfig;
import rx.functions.Action1;
import rx.internal.util.ScalarSynchronousSingle;
import rx.Observable;
import rx.Subscription;

/**
 * Marks the class for API 18; PulseConnection.isConnected reports the device as available only on
 * JELLY_BEAN_MR2 or newer.
 */
@TargetApi(18)
public final class HeartRateController {
    /**
     * Set by the caller, not by injection, and dereferenced by every callback without a check.
     */
    public Listener listener;
    /**
     * Injected, and given the device config and the callbacks on each connect().
     */
    public BluetoothConnection gatt;
    /**
     * Holds the running retry interval, if any, so that cancelReconnect can stop it before a new
     * one is stored.
     */
    private Subscription subscription;
    /**
     * Not read in this class; HeartRateDisconnectCallback forwards disconnects to it after
     * cancelling retries.
     */
    public BluetoothConnection.DisconnectCallback reconnectListener;
    PulseConnection connection;
    BluetoothAdapterWrapper bluetoothAdapterWrapper;
    /**
     * True from onConnecting until onReady, onDeviceNotFound or an available adapter in connect(),
     * and onConnectionLost leaves it unchanged; ReconnectAction reads it to skip ticks while an
     * attempt is still running.
     */
    boolean connecting;
    /**
     * Collects the adapter-enable subscription from each connect() call so that a holder can
     * unsubscribe them all together.
     */
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * One instance is passed to gatt on every connect(), so all connection events reach this
     * controller.
     */
    ConnectionCallbacks callbacks = new ConnectionCallbacks();

    final class ConnectionCallbacks implements BluetoothConnection.BluetoothListener {
        @Override
        public final void onDeviceNotFound() {
            // Cleared before the thread hop, so the first retry tick calls connect() at once
            // instead of counting a busy tick.
            connecting = false;
            postAction(new Action1<Integer>() {
                @Override
                public final void call(Integer integer) {
                    // Cancelling first means a repeated not-found event replaces the old interval
                    // instead of running a second one beside it.
                    cancelReconnect();
                    // A fresh ReconnectAction per timer starts its busy-tick count at zero.
                    ReconnectAction reconnect = new ReconnectAction(HeartRateController.this);
                    // The retry period was lost; 5 seconds is a picked value.
                    subscription = Observable.interval(5, 5, TimeUnit.SECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(reconnect, new ErrorAction());
                }
            });
        }

        @Override
        public final void onConnecting() {
            connecting = true;
            postAction(new Action1<Integer>() {
                @Override
                public final void call(Integer integer) {
                    listener.onConnecting();
                }
            });
        }

        @Override
        public final void onReady() {
            connecting = false;
            postAction(new Action1<Integer>() {
                @Override
                public final void call(Integer integer) {
                    // Stops the retry timer, so a later tick cannot call connect() on a connection
                    // that is already ready.
                    cancelReconnect();
                    listener.onConnected();
                }
            });
        }

        @Override
        public final void onConnectionLost() {
            // connecting is not touched here; if it is still true, ReconnectAction counts busy
            // ticks before it calls connect().
            postAction(new Action1<Integer>() {
                @Override
                public final void call(Integer integer) {
                    cancelReconnect();
                    ReconnectAction reconnect = new ReconnectAction(HeartRateController.this);
                    // The retry period was lost; 5 seconds is a picked value.
                    subscription = Observable.interval(5, 5, TimeUnit.SECONDS).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(reconnect, new ErrorAction());
                }
            });
        }

        @Override
        public final void onCharacteristicChanged(final BluetoothGattCharacteristic characteristic) {
            // The value is copied here, before work is scheduled on the main thread, because the
            // characteristic is shared and the next notification overwrites it.
            final BluetoothGattCharacteristic copy = new BluetoothGattCharacteristic(characteristic.getUuid(), characteristic.getProperties(), characteristic.getPermissions());
            copy.setValue(characteristic.getValue().clone());
            // Emits the copy once on the main thread, so parsing and the listener call run there,
            // and any exception goes to ErrorAction.
            ScalarSynchronousSingle.create(copy).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<BluetoothGattCharacteristic>() {
                @Override
                public final void call(final BluetoothGattCharacteristic characteristic) {
                    // Bit 0 of the first value byte (flags) selects a 16-bit instead of an 8-bit value.
                    final int formatType = (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) & 0x01) != 0
                            ? BluetoothGattCharacteristic.FORMAT_UINT16
                            : BluetoothGattCharacteristic.FORMAT_UINT8;

                    // Reads from offset 1, after the first byte. With UINT8, bytes 00 48 give 72.
                    // With UINT16 the two bytes are little-endian, so 01 2C 01 gives 300. A value
                    // too short for the format makes getIntValue return null, and unboxing it
                    // throws into ErrorAction.
                    final int bpm = characteristic.getIntValue(formatType, 1);
                    com.crashlytics.android.Crashlytics.log("NeoHealthPulseHeartRateController : BPM : " + bpm);
                    listener.onHeartRate(bpm);
                }
            }, new ErrorAction());
        }

        // Runs the action on the main thread.
        private void postAction(Action1<Integer> action) {
            // Emits the dummy value 0 once; every action passed here ignores the value and uses
            // only the hop to the main thread.
            ScalarSynchronousSingle.create(0).subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(action, new ErrorAction());
        }
    };

    /**
     * Does nothing when no timer is stored or the stored one is already unsubscribed; only a live
     * timer is stopped and the field is cleared.
     */
    final void cancelReconnect() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    /**
     * Called again by each ReconnectAction retry, and every call adds one more enable subscription
     * to subscriptions.
     */
    public final void connect() {
        final Action1<Boolean> connectAction = new Action1<Boolean>() {
            @Override
            public final void call(Boolean available) {
                // available is the Boolean that enable() emits; false reports
                // onBluetoothUnavailable and starts neither a connection nor a retry.
                if (available) {
                    // Cleared here; gatt's onConnecting callback sets it again once the attempt
                    // starts.
                    connecting = false;
                    // Fixed UUIDs; the same characteristic UUID is passed as both the write and
                    // the notify characteristic.
                    final UUID service = UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb");
                    final UUID writeCharacteristic = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
                    final UUID notifyCharacteristic = UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
                    final UUID descriptor = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

                    // The MAC address is the stored preference read by PulseConnection and is null
                    // when none was saved.
                    final BluetoothDeviceConfig config = new BluetoothDeviceConfig(
                            connection.getMacAddress(),
                            service,
                            writeCharacteristic,
                            notifyCharacteristic,
                            descriptor);
                    gatt.connect(config, callbacks);
                } else {
                    listener.onBluetoothUnavailable();
                }
            }
        };
        // observeOn runs connectAction on the main thread, whatever thread enable() emits on.
        final Subscription subscribe = bluetoothAdapterWrapper.enable()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(connectAction, new ErrorAction());
        subscriptions.add(subscribe);
    }

    /**
     * Every method is called on the main thread, because the controller posts each event there
     * before calling the listener.
     */
    public interface Listener {
        void onBluetoothUnavailable();

        void onHeartRate(int rate);

        void onConnecting();

        void onConnected();
    }
}
