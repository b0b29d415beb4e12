/*
 * Runs a Bluetooth LE scale session. After the connection reports connected, ScaleGattCallback
 * discovers services and turns on notifications for the notify characteristic. It then writes a
 * profile command frame to the write characteristic every 500 ms until a write is reported. The
 * frame is built from the selected coach client when the user has coaching features, and otherwise
 * from the user's own profile. Each notification is stored as the last-sync time and posted raw on
 * the event bus. The callbacks act on the manager's gatt field rather than on their parameter, so
 * that field must hold the open connection, and the other fields must be injected first.
 */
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
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import com.crashlytics.android.Crashlytics;
import rx.Single;
import rx.SingleSubscriber;
import rx.functions.Action1;
import rx.functions.Func1;
import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.virtuagym.structure.domain.model.coachclient.CoachClient;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.protocol.command.CommandFrame;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.RawMeasurement;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.setting.model.ActivityLevel;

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
     * The characteristic UUIDs belong to this service, and 00002902 is the standard Client
     * Characteristic Configuration descriptor, which enables notifications when written.
     */
    public static final UUID SERVICE_UUID = createUuid("0000fff0");
    public static final UUID WRITE_CHARACTERISTIC_UUID = createUuid("0000fff1");
    public static final UUID NOTIFY_CHARACTERISTIC_UUID = createUuid("0000fff4");
    public static final UUID DESCRIPTOR_UUID = createUuid("00002902");
    /**
     * The current connection. The poll loop compares this field with the connection it started
     * for, so replacing it or setting it to null ends polling.
     */
    public BluetoothGatt gatt;
    /**
     * Holds the pending profile-frame lookup, which each poll tick cancels before it starts a new
     * one.
     */
    Subscription measurementSubscription;

    // Completes the given prefix with the Bluetooth base UUID.
    private static UUID createUuid(String id) {
        // For example, "0000fff0" becomes "0000fff0-0000-1000-8000-00805f9b34fb".
        return UUID.fromString(id + "-0000-1000-8000-00805f9b34fb");
    }

    /**
     * Persists the paired device under fixed preference keys, and clearDevice writes null to the
     * same two keys.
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
     * Uses manager-held gatt, so gatt must be set and services discovered before this is called.
     */
    final BluetoothGattService getGattService() {
        return gatt.getService(SERVICE_UUID);
    }

    /**
     * Keeps the handler and poll runnable across callbacks. Both stay null until services are
     * discovered, which is why the disconnect path checks them.
     */
    public static final class ScaleGattCallback extends BluetoothGattCallback {
        final NeoHealthOnyxManager manager;
        public Handler handler;
        private Runnable pollRunnable;

        public ScaleGattCallback(NeoHealthOnyxManager manager) {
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
                    // A disconnect before service discovery leaves no loop to stop.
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

            // Writing the descriptor asks the scale to send notifications, and
            // setCharacteristicNotification lets them reach onCharacteristicChanged.
            BluetoothGattCharacteristic characteristic = manager.getGattService().getCharacteristic(NeoHealthOnyxManager.NOTIFY_CHARACTERISTIC_UUID);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(NeoHealthOnyxManager.DESCRIPTOR_UUID);
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            manager.gatt.writeDescriptor(descriptor);

            manager.gatt.setCharacteristicNotification(characteristic, true);

            // Stops any loop from an earlier discovery, so repeated discovery runs one loop, not
            // several.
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
                        // Cancels the previous tick's lookup if it is still running, so a slow
                        // lookup cannot write a stale frame.
                        if (manager.measurementSubscription != null && !manager.measurementSubscription.isUnsubscribed()) {
                            manager.measurementSubscription.unsubscribe();
                        }

                        // On the coach path, a missing target, gender or age maps to null. The
                        // own-profile path always emits a frame.
                        manager.measurementSubscription = (manager.user.hasCoachingFeatures() ? manager.dataSource.getSelectedCoach().map(new CoachClientProfileFrame(manager)) : Single.create(new OwnProfileFrame(manager)))
                                .subscribe(new Action1() {
                                    @Override
                                    public void call(Object commandFrame) {
                                        // A null frame means nothing is written on this tick, and
                                        // the loop keeps retrying.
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
            // Any reported write, whatever its status, ends the profile loop.
            handler.removeCallbacks(pollRunnable);

            super.onCharacteristicWrite(gatt, characteristic, status);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic
                characteristic) {
            byte[] data = characteristic.getValue();
            DateTime now = DateTime.now();
            // The sync time is saved before the event is posted, so listeners already see the
            // updated value.
            AppBase.prefs.setLong("device.neo_health_onyx.last_sync", now.getMillis());

            // The bytes are posted unparsed, and decoding happens in whatever receives
            // RawMeasurement.
            manager.bus.post(new RawMeasurement(data));
        }
    }

    /**
     * Maps the selected CoachClient to a CommandFrame, or to null when the coach, daily target,
     * gender or age is missing.
     */
    static final class CoachClientProfileFrame implements Func1 {
        final NeoHealthOnyxManager manager;

        CoachClientProfileFrame(NeoHealthOnyxManager manager) {
            this.manager = manager;
        }

        @Override
        public final Object call(Object o) {
            CoachClient coach = (CoachClient) o;
            if (coach != null) {
                ActivityLevel dailyTarget = manager.settings.getDailyTarget();
                Gender gender = coach.gender;
                Integer age = coach.getAge();

                if (dailyTarget != null && gender != null && age != null) {
                    int unit;
                    // IMPERIAL encodes as 2, and every other unit system as 1.
                    switch (manager.unitSystem) {
                        case IMPERIAL:
                            unit = 2;
                            break;
                        default:
                            unit = 1;
                            break;
                    }
                    int activityLevel;
                    // LEVEL_TWO encodes as 1, and every other target as 0.
                    switch (dailyTarget) {
                        case LEVEL_TWO:
                            activityLevel = 1;
                            break;
                        default:
                            activityLevel = 0;
                            break;
                    }
                    int gend;
                    // MALE encodes as 1, and every other gender as 2.
                    switch (gender) {
                        case MALE:
                            gend = 1;
                            break;
                        default:
                            gend = 2;
                            break;
                    }
                    float coachLength = coach.length;
                    int length;
                    // Without metric units the length is in inches and is converted to centimetres.
                    if (AppBase.prefs.lengthUsesMetric()) {
                        length = Math.round(coachLength);
                    } else {
                        // For example, 70 inches becomes 70 × 2.54 = 177.8, which rounds to 178
                        // cm. Math.abs turns a negative stored length positive.
                        length = Math.round(Math.abs(coachLength) * 2.54f);
                    }

                    // The argument order is gender, activity level, length in cm, age, unit.
                    return new CommandFrame(gend, activityLevel, length, age, unit);
                }
            }

            return null;
        }
    }

    /**
     * Builds the frame from the user's own profile and emits it once via onSuccess. The user's
     * length is already in centimetres, so no conversion is applied.
     */
    static final class OwnProfileFrame implements Single.OnSubscribe {
        final NeoHealthOnyxManager manager;

        OwnProfileFrame(NeoHealthOnyxManager manager) {
            this.manager = manager;
        }

        @Override
        public final void call(Object o) {
            SingleSubscriber subscriber = (SingleSubscriber) o;
            int unit;
            switch (manager.unitSystem) {
                case IMPERIAL:
                    unit = 2;
                    break;
                default:
                    unit = 1;
                    break;
            }
            int activityLevel;
            // There are no null checks here, so a null daily target or gender makes the switch
            // throw NullPointerException.
            switch (manager.settings.getDailyTarget()) {
                case LEVEL_TWO:
                    activityLevel = 1;
                    break;
                default:
                    activityLevel = 0;
                    break;
            }
            int gend;
            switch (manager.user.getGender()) {
                case MALE:
                    gend = 1;
                    break;
                default:
                    gend = 2;
                    break;
            }
            subscriber.onSuccess(new CommandFrame(gend, activityLevel, manager.user.getLengthCm(), manager.user.getAge(), unit));
        }
    }
}
