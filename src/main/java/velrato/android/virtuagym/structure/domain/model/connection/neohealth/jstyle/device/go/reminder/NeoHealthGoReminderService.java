/*
 * Forwards phone notifications to the connected Go device over Bluetooth LE, or sends it a stop
 * command, as work queued through an IntentService. createStartIntent and createStopIntent build
 * the requests. onHandleIntent checks that Bluetooth is on and the device is connected with a
 * known address, then runs a start or stop runnable on the worker thread. A message goes out in
 * two parts of up to 12 characters: the first when the connection is ready, the second after the
 * device's first reply.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.reminder;

import android.annotation.TargetApi;
import android.app.IntentService;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.virtuagym.injection.component.Injector;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.bluetooth.BluetoothConnection;
import velrato.android.virtuagym.structure.bluetooth.BluetoothDeviceConfig;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ModeCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.NotificationType;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.ble.BleUuids;

import java.util.ArrayList;
import java.util.List;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NeoHealthGoReminderService extends IntentService {

    private static final String EXTRA_TYPE = "extra_type";
    private static final String EXTRA_MESSAGE = "extra_message";
    private static final String ACTION_START_FORWARDING = "action_start_forwarding";
    private static final String ACTION_STOP_FORWARDING = "action_stop_forwarding";

    NeoHealthGoDevice neoHealthGo;
    BluetoothConnection bluetoothConnection;
    BluetoothAdapterWrapper settings;
    /**
     * This flag is set true once a connection reports ready, and false when the device is not
     * found or the connection is lost. While it is true, the runnables send directly on the
     * existing connection instead of connecting again.
     */
    private boolean isBusy;


    public NeoHealthGoReminderService() {
        super(NeoHealthGoReminderService.class.getName());
    }

    public static Intent createStartIntent(Context context, NotificationType type, String message) {
        Intent i = new Intent(context, NeoHealthGoReminderService.class);
        i.setAction(ACTION_START_FORWARDING);
        // NotificationType is stored as a Serializable, which matches the getSerializable cast in
        // onHandleIntent.
        i.putExtra(EXTRA_TYPE, type);
        i.putExtra(EXTRA_MESSAGE, message);
        return i;
    }

    public static Intent createStopIntent(Context context) {
        Intent i = new Intent(context, NeoHealthGoReminderService.class);
        i.setAction(ACTION_STOP_FORWARDING);
        return i;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must happen here, before any intent is handled, because onHandleIntent
        // dereferences settings, neoHealthGo and bluetoothConnection.
        Injector.builder().applicationComponent(AppComponentHolder.applicationComponent).build().inject(this);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {

        if (!settings.isEnabled() || !(neoHealthGo.isConnected() && neoHealthGo.hasMacAddress())) {
            // Bluetooth is turned off or the Go device was not found
            // Don't start forwarding events
            stopSelf();
            return;
        }
        switch (intent.getAction()) {
            case ACTION_START_FORWARDING:
                // Bluetooth is on and GO is found
                // Forward the event to the Go
                Bundle bundle = intent.getExtras();
                // A start intent must carry a type; without it this is null and type.toString()
                // below throws.
                NotificationType type = (NotificationType) bundle.getSerializable(EXTRA_TYPE);
                String message = bundle.getString(EXTRA_MESSAGE);
                com.crashlytics.android.Crashlytics.log("Forward message : " + type.toString());
                // run() is called directly, so the runnable executes synchronously on the
                // IntentService worker thread. The device's replies arrive later through the
                // connection callback.
                new StartForwardingRunnable(type, message).run();
                break;
            case ACTION_STOP_FORWARDING:
                new StopForwardingRunnable().run();
                break;
            default:
                break;
        }
    }

    final class StartForwardingRunnable implements Runnable {

        NotificationType messageType;
        String message;

        public StartForwardingRunnable(NotificationType messageType, String message) {
            this.messageType = messageType;
            this.message = message;
        }

        @Override
        public void run() {
            if (isBusy) {
                sendMessage();
            } else {
                BluetoothDeviceConfig deviceConfig = new BluetoothDeviceConfig(neoHealthGo.getMacAddress(),
                        BleUuids.SERVICE,
                        BleUuids.CHARACTERISTIC_FFF6,
                        BleUuids.CHARACTERISTIC_FFF7,
                        BleUuids.DESCRIPTOR);
                bluetoothConnection.connect(deviceConfig, new ReminderCallback() {
                    // This counts the device's replies on this connection so each step happens
                    // once. Reply 1 triggers the second part, and reply 2 can end the connection.
                    public int packetCount = 0;

                    @Override
                    public void onReady() {
                        super.onReady();
                        sendMessage();
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                        SyncPacket packet = new SyncPacket(characteristic.getValue());
                        com.crashlytics.android.Crashlytics.log("onPacket : " + packet.toString());

                        packetCount++;
                        if (packetCount == 1) {
                            String splitMessage = "";
                            try {
                                // For example, "Hello, this is a test" (21 characters) splits into
                                // "Hello, this " and "is a test", so the second part is "is a
                                // test". A message of 12 or fewer characters leaves it empty.
                                splitMessage = splitMessage(message).get(1);
                            } catch (IndexOutOfBoundsException e) {
                                // A short message has no second part
                            }
                            // The full message length goes with each part, so for the example the
                            // device is told 21, even though each command carries at most 12
                            // characters.
                            NotificationCommand messageCommand = new NotificationCommand(messageType, NotificationCommand.Target.SECOND, splitMessage, message.length());
                            bluetoothConnection.sendCommand(messageCommand.packet);
                        }

                        // The connection is closed only on the second reply whose first byte is
                        // 77. For call notifications it stays open.
                        boolean ok = packet.data[0] == 77 && packetCount == 2;
                        boolean call = messageType == NotificationType.CALL;

                        if (ok && !call) {
                            bluetoothConnection.disconnect(null);
                        }
                    }

                });
            }
        }

        final void sendMessage() {

            // An empty message produces no parts, so first stays empty. A null message throws at
            // message.length().
            List<String> splitMessage = splitMessage(message);

            String first = "";
            try {
                first = splitMessage.get(0);
            } catch (IndexOutOfBoundsException e) {
                // An empty message has no parts
            }

            NotificationCommand messageCommand = new NotificationCommand(messageType, NotificationCommand.Target.FIRST, first, message.length());
            bluetoothConnection.sendCommand(messageCommand.packet);
        }

        // Splits the message into parts of at most 12 characters
        final List<String> splitMessage(final String message) {
            List<String> splitMessages = new ArrayList<>();
            int packetLength = 12;
            int start = 0;
            // i and start both advance by 12, and end is clipped to the length, so the last part
            // may be shorter: 30 characters give parts of 12, 12 and 6.
            for (int i = 0; i < message.length(); i += packetLength) {
                int end = Math.min(i + packetLength, message.length());
                splitMessages.add(message.substring(start, end));
                start += packetLength;
            }
            return splitMessages;
        }

    }

    final class StopForwardingRunnable implements Runnable {


        @Override
        public void run() {
            // This reuses a connection that is already ready; otherwise it connects and sends the
            // command once the device reports ready.
            if (isBusy) {
                isAllowed();
            } else {
                BluetoothDeviceConfig deviceConfig = new BluetoothDeviceConfig(neoHealthGo.getMacAddress(),
                        BleUuids.SERVICE,
                        BleUuids.CHARACTERISTIC_FFF6,
                        BleUuids.CHARACTERISTIC_FFF7,
                        BleUuids.DESCRIPTOR);
                bluetoothConnection.connect(deviceConfig, new ReminderCallback() {
                    @Override
                    public void onReady() {
                        super.onReady();
                        isAllowed();
                    }

                    @Override
                    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
                        SyncPacket packet = new SyncPacket(characteristic.getValue());
                        com.crashlytics.android.Crashlytics.log("onPacket : " + packet.toString());
                        // Any reply to the stop command closes the connection.
                        bluetoothConnection.disconnect(null);
                    }

                });
            }
        }

        /**
         * Sends the stop command (0x4D, 0x07; answered like a notification, 77) and returns
         * whether the connection accepted it.
         */
        final boolean isAllowed() {
            return bluetoothConnection.sendCommand(new ModeCommand().packet);
        }
    }

    /**
     * Shared listener base that keeps isBusy in step with the connection state. Subclasses can
     * override only onReady and onCharacteristicChanged, and an onReady override must call super
     * so that isBusy becomes true.
     */
    abstract class ReminderCallback implements BluetoothConnection.BluetoothListener {
        @Override
        public final void onConnecting() {
        }

        @Override
        public void onReady() {
            isBusy = true;
        }

        @Override
        public final void onDeviceNotFound() {
            isBusy = false;
        }

        @Override
        public final void onConnectionLost() {
            isBusy = false;
        }

    }

}
