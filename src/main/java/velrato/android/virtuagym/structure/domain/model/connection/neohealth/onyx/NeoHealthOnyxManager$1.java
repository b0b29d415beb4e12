package velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.protocol.command.CommandFrame;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.RawMeasurement;

import rx.functions.Action1;
import rx.Single;

/**
 * GATT callback: discovers services on connect, enables notifications, resends the profile packet
 * until a write is reported, and posts every notification to the bus as a RawMeasurement.
 */
public final class NeoHealthOnyxManager$1 extends BluetoothGattCallback {
    final NeoHealthOnyxManager manager;
    public Handler handler;
    private Runnable pollRunnable;

    public NeoHealthOnyxManager$1(NeoHealthOnyxManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChange(final BluetoothGatt gatt, int status, int newState) {
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                Crashlytics.log("Connected to GATT server.");
                // Attempts to discover services after successful connection.
                manager.gatt.discoverServices();
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                Crashlytics.log("Disconnected from GATT server.");
                if (handler != null) {
                    handler.removeCallbacks(pollRunnable);
                }
                break;
        }
    }

    @Override
    public void onServicesDiscovered(final BluetoothGatt gatt, int status) {
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Crashlytics.log("onServicesDiscovered status: failed");
            return;
        }
        Crashlytics.log("onServicesDiscovered status: success");

        // Notifications need both steps: the descriptor write switches them on at the scale, and
        // setCharacteristicNotification switches them on in the local stack.
        BluetoothGattCharacteristic characteristic = manager.getGattService().getCharacteristic(NeoHealthOnyxManager.NOTIFY_CHARACTERISTIC_UUID);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(NeoHealthOnyxManager.DESCRIPTOR_UUID);
        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        manager.gatt.writeDescriptor(descriptor);

        manager.gatt.setCharacteristicNotification(characteristic, true);

        // Runs the polling on the main thread.
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
        handler = new Handler(Looper.getMainLooper());
        // Sends the profile packet every 500 ms until a characteristic write is reported.
        pollRunnable = new Runnable() {
            @Override
            public void run() {
                // The loop ends once the connection it was started for is closed or replaced,
                // since a closed connection reports no disconnect.
                if (manager.gatt != gatt) {
                    return;
                }
                if (manager.gatt != null) {
                    // Drops the previous tick's lookup, so at most one profile build is pending at
                    // a time.
                    if (manager.measurementSubscription != null && !manager.measurementSubscription.isUnsubscribed()) {
                        manager.measurementSubscription.unsubscribe();
                    }

                    // Coach accounts build the packet from the selected coach client, other
                    // accounts from the user's own profile. A null frame sends nothing and the
                    // next tick tries again.
                    manager.measurementSubscription = (manager.user.hasCoachingFeatures() ? manager.dataSource.getSelectedCoach().map(new NeoHealthOnyxManager$2(manager)) : Single.create(new NeoHealthOnyxManager$3(manager)))
                            .subscribe(new Action1() {
                                @Override
                                public void call(Object commandFrame) {
                                    if (commandFrame != null) {
                                        Crashlytics.log("Profile packet send");
                                        BluetoothGattCharacteristic characteristic = manager.getGattService().getCharacteristic(NeoHealthOnyxManager.WRITE_CHARACTERISTIC_UUID);
                                        characteristic.setValue(((CommandFrame) commandFrame).data);
                                        manager.gatt.writeCharacteristic(characteristic);
                                    }
                                }
                            }, new ErrorAction());
                }

                // Reschedules until onCharacteristicWrite, a disconnect or the check above ends
                // the loop.
                handler.postDelayed(this, 500);
            }
        };
        handler.post(pollRunnable);
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        // Any reported write stops the polling, whatever its status.
        handler.removeCallbacks(pollRunnable);

        super.onCharacteristicWrite(gatt, characteristic, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
            characteristic) {
        byte[] data = characteristic.getValue();
        DateTime now = DateTime.now();
        // Records the arrival time of each notification as the last sync, in epoch milliseconds.
        AppBase.prefs.setLong("device.neo_health_onyx.last_sync", now.getMillis());

        manager.bus.post(new RawMeasurement(data));
    }
}
