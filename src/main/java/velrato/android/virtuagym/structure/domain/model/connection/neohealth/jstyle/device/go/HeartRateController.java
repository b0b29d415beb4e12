/*
 * Keeps a heart-rate measuring session with the device alive over Bluetooth LE. connect() waits
 * for the adapter to be enabled, resets the state flags and opens the connection with
 * HeartRateCallbacks as the listener. Each Bluetooth event is moved to the Android main thread.
 * There, onReady sends the first command, the device's answer triggers the second, and later
 * responses carry the heart rate to the listener. The connecting, activating and measuring flags
 * are shared with ReconnectAction, which startReconnecting runs on an interval timer to retry
 * stalled connects or activations and to stop once measuring is on.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.concurrent.TimeUnit;

import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.ble.BleUuids;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;
import rx.Observable;

/**
 * Heart rate controller.
 */
@TargetApi(18)
public final class HeartRateController {

    public interface HeartRateListener {

        void onConnecting();

        void onDisconnected();

        void onHeartRate(int bpm);

        void onMeasuringStarted();

        void onMeasuringActivated();
    }

    /**
     * stateSource, bluetoothController, device and listener are assigned from outside this class;
     * connect() and the callbacks use them without null checks.
     */
    velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper stateSource;

    public velrato.android.virtuagym.structure.bluetooth.BluetoothConnection bluetoothController;

    NeoHealthGoDevice device;

    public HeartRateListener listener;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public velrato.android.virtuagym.structure.bluetooth.BluetoothConnection.DisconnectCallback disconnectCallback;

    /**
     * Never set here; it is read only when a start/stop measuring response arrives, to decide
     * whether to disconnect.
     */
    public boolean measuringRequested;

    /**
     * Set to true in onConnecting and cleared by onDeviceNotFound, onReady and connect();
     * ReconnectAction reads it to keep waiting instead of reconnecting.
     */
    boolean connecting;

    /**
     * Moves the activating and measuring updates onto the main thread, the same thread
     * ReconnectAction ticks on, so the two never interleave.
     */
    final class HeartRateCallbacks implements velrato.android.virtuagym.structure.bluetooth.BluetoothConnection.BluetoothListener {

        @Override
        public void onDeviceNotFound() {
            // With no device found there is nothing to wait for, so the flag is cleared and the
            // timer restarted; its next tick can call connect() again.
            connecting = false;
            runAsync(new rx.functions.Action1() {
                @Override
                public void call(Object dummy) {
                    startReconnecting();
                }
            });
        }

        @Override
        public void onConnecting() {
            // The flag is set right away on the calling thread, before the listener hears about it
            // on the main thread.
            connecting = true;
            runAsync(new rx.functions.Action1() {
                @Override
                public void call(Object dummy) {
                    listener.onConnecting();
                }
            });
        }

        @Override
        public void onReady() {
            connecting = false;
            runAsync(new rx.functions.Action1() {
                @Override
                public void call(Object dummy) {

                    com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : activate measuring");

                    // Send the activation command
                    com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : send turn on heart rate mode command");

                    // Restarting the timer creates a fresh ReconnectAction, so the activation gets
                    // its full nine ticks before a reconnect is forced.
                    startReconnecting();

                    activating = true;

                    velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ResetCommand heartRateModeCommand = new velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ResetCommand();
                    // First of two commands; the second, a SwitchCommand, goes out only when the
                    // device answers this one while activating is still true.
                    bluetoothController.sendCommand(heartRateModeCommand.packet);

                    listener.onMeasuringStarted();
                }
            });
        }

        @Override
        public void onConnectionLost() {
            runAsync(new rx.functions.Action1() {
                @Override
                public void call(Object dummy) {
                    // Clearing both flags stops ReconnectAction from treating the session as live,
                    // so the restarted timer leads to a new connect().
                    activating = false;
                    measuring = false;
                    startReconnecting();
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

            // The value is copied here, before the characteristic is passed to work scheduled on
            // the main thread.
            final byte[] value = characteristic.getValue().clone();
            // The characteristic emitted by the Single is ignored; only the copied value is used,
            // once for the SyncPacket and once for the bpm byte.
            rx.internal.util.ScalarSynchronousSingle.create(characteristic)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object object) {

                            // Parse the packet.
                            SyncPacket packet = new SyncPacket(value);

                            // Packets whose first data byte is neither 44 nor 25 are only logged.
                            com.crashlytics.android.Crashlytics.log("HeartRateController : " + packet.toString());

                            // 44: real-time heart rate mode response
                            if (packet.data[0] == 44) {

                                // A zero second byte acknowledges the mode command, and any other
                                // value is a measurement. A zero acknowledgement that arrives
                                // outside activation is ignored.
                                if (packet.data[1] == 0) {

                                    com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : OK : TURN_ON_OFF_REAL_TIME_HEART_RATE_MODE");

                                    // Heart rate start command response received, send second command
                                    if (activating) {
                                        com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : send start heart rate measuring command");
                                        SyncPacket pkt = new velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.SwitchCommand(true).packet;
                                        bluetoothController.sendCommand(pkt);
                                    }
                                } else {
                                    // Heart rate measuring response received
                                    if (activating) {
                                        // The first measurement during activation ends setup: the
                                        // timer stops and measuring becomes true, so later
                                        // measurements skip this block.
                                        com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : measuring activated");
                                        // Stop trying to reconnect.
                                        getController().stopReconnecting();
                                        // No longer activating.
                                        getController().activating = false;
                                        getController().measuring = true;
                                        getController().listener.onMeasuringActivated();
                                    }

                                    // bpm is the unsigned byte at offset 1 of the packet.
                                    int bpm = value[1] & 0xFF;

                                    // Report the heart rate.
                                    listener.onHeartRate(bpm);

                                }

                            // 25: start/stop heart rate measuring response
                            } else if (packet.data[0] == 25) {
                                com.crashlytics.android.Crashlytics.log("NeoHealthGoHeartRateController : OK : START_STOP_HEART_RATE_MEASURING");
                                // disconnectCallback must be set whenever measuringRequested is true.
                                if (measuringRequested) {
                                    bluetoothController.disconnect(disconnectCallback);
                                }
                            }
                        }
                    }, new velrato.android.common.structure.data.rx.ErrorAction());
        }

        /**
         * Emits a placeholder 0 on the main thread so that fn runs there, and sends errors to
         * ErrorAction; every caller ignores the argument.
         */
        private void runAsync(rx.functions.Action1<Integer> fn) {
            rx.internal.util.ScalarSynchronousSingle.create(0)
                    .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(fn, new velrato.android.common.structure.data.rx.ErrorAction());
        }

        /**
         * Returns the enclosing controller, whose fields are the same ones the callbacks use
         * directly.
         */
        final HeartRateController getController() {
            return HeartRateController.this;
        }
    }

    /**
     * One callbacks instance is reused for every connect() call.
     */
    HeartRateCallbacks callbacks = new HeartRateCallbacks();

    /**
     * True from onReady until the first measurement or a lost connection. While it is true, a mode
     * acknowledgement sends the second command, and ReconnectAction waits up to nine ticks.
     */
    boolean activating;

    /**
     * Set when a measurement arrives during activation, and ReconnectAction stops the timer when
     * it sees it; connect() and onConnectionLost clear it.
     */
    boolean measuring;

    /**
     * Replaces any running timer, so at most one reconnect interval is active; each start also
     * resets the retry counters, because a new ReconnectAction holds them.
     */
    private void startReconnecting() {
        stopReconnecting();

        ReconnectAction action = new ReconnectAction(this);
        // The retry period was lost; 5 seconds is a picked value.
        reconnectSubscription = Observable
                .interval(5, 5, TimeUnit.SECONDS)
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(action, new velrato.android.common.structure.data.rx.ErrorAction());
    }

    /**
     * Each call subscribes to stateSource.enable() again and adds that subscription to
     * subscriptions; ReconnectAction calls this on every retry, so several can be held at once.
     */
    public final void connect() {

        rx.functions.Action1 action = new rx.functions.Action1<Boolean>() {
            @Override
            public void call(Boolean isEnabled) {
                // The flags are reset only when Bluetooth is enabled; otherwise the listener is
                // told the controller is disconnected and the reconnect timer is not touched here.
                if (isEnabled) {

                    connecting = false;
                    activating = false;
                    measuring = false;

                    velrato.android.virtuagym.structure.bluetooth.BluetoothDeviceConfig deviceConfig = new velrato.android.virtuagym.structure.bluetooth.BluetoothDeviceConfig(
                            device.getMacAddress(),
                            BleUuids.SERVICE,
                            BleUuids.CHARACTERISTIC_FFF6,
                            BleUuids.CHARACTERISTIC_FFF7,
                            BleUuids.DESCRIPTOR);
                    bluetoothController.connect(deviceConfig, callbacks);

                } else {
                    listener.onDisconnected();
                }
            }
        };

        rx.Subscription subscription = stateSource
                .enable().observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(action, new velrato.android.common.structure.data.rx.ErrorAction());
        subscriptions.add(subscription);
    }

    private rx.Subscription reconnectSubscription;

    /**
     * Does nothing when no timer is running; otherwise it unsubscribes and clears the reference.
     */
    public final void stopReconnecting() {
        if (reconnectSubscription != null && !reconnectSubscription.isUnsubscribed()) {
            reconnectSubscription.unsubscribe();
            reconnectSubscription = null;
        }
    }
}
