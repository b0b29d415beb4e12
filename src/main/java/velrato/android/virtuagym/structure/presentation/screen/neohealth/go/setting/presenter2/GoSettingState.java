/*
 * Holds the dependencies of the Go device settings screen together with a CompositeSubscription
 * for its subscriptions. SyncOnConnectedAction takes a connection result. On success it sends the
 * device a fixed setup sequence through the BLE controller: clock format and time, a settings
 * request, a reset, the step target, the distance unit and the user profile. It then asks for
 * activity since the last sync, deletes day records, and finally starts a sync.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2;

import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync.SyncScheduler;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.DeleteActivityCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ClockFormatCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ResetCommand;
import rx.functions.Action1;

public final class GoSettingState {
    public NeoHealthGoDevice goDevice;
    public BluetoothAdapterWrapper bluetoothAdapterWrapper;
    public NeoHealthGoBleController neoHealthGoBleController;
    public UserProfile userSettings;
    /**
     * Created in the constructor rather than injected, so it exists even before the injector runs.
     */
    public rx.subscriptions.CompositeSubscription disposables;

    /**
     * Package-private, so only code in this package can set it, and the injector does so.
     */
    DistanceUnit distanceUnit;

    public GoSettingState() {
        disposables = new rx.subscriptions.CompositeSubscription();
    }

    public static final class SyncOnConnectedAction implements Action1 {
        final GoSettingState state;

        public SyncOnConnectedAction(GoSettingState state) {
            this.state = state;
        }

        @Override
        public final void call(Object success) {
            // The argument must be a Boolean. A false value does nothing, a null value throws
            // NullPointerException and any other type throws ClassCastException.
            if (((Boolean) success).booleanValue()) {
                // The clock format follows the user's 24-hour preference, so the device shows time
                // the same way as the profile.
                ClockFormatCommand.ClockFormat hourFormat = velrato.android.common.structure.domain.UserProfile.is24HourFormat()
                        ? ClockFormatCommand.ClockFormat._24_HOUR : ClockFormatCommand.ClockFormat._12_HOUR;
                this.state.neoHealthGoBleController.requestSetTime(hourFormat);
                this.state.neoHealthGoBleController.requestDeviceSettings();
                this.state.neoHealthGoBleController.sendPacket(new ResetCommand().packet);
                this.state.neoHealthGoBleController.requestSetTargetSteps(NeoHealthGoDevice.getDailyTarget());
                this.state.neoHealthGoBleController.requestSetDistanceUnit(this.state.distanceUnit);
                // Sends gender, age, height in centimetres and the display weight, rounded to a
                // whole number by Math.round, as the device's user profile.
                this.state.neoHealthGoBleController.requestSetUserInfo(new velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.profile.UserProfile(velrato.android.common.structure.domain.UserProfile.getGender(), velrato.android.common.structure.domain.UserProfile.getAge(), velrato.android.common.structure.domain.UserProfile.getLengthCm(), Math.round(velrato.android.common.structure.domain.UserProfile.getWeightForDisplay())));
                DateTime lastSyncDate = this.state.goDevice.getLastSync();
                this.state.neoHealthGoBleController.requestActivityForDays(lastSyncDate);
                // The same controller is used through its SyncScheduler type for the delete
                // packets.
                SyncScheduler controller = this.state.neoHealthGoBleController;
                new DayDifference();
                // The day count is one more than the days since the last sync, capped at 29. If
                // daysBetween returns 3, maxPastDays is 4. A result of 40 is cut to 29.
                int maxPastDays = DayDifference.daysBetween(lastSyncDate, DateTime.now()) + 1;
                if (maxPastDays > 29) {
                    maxPastDays = 29;
                }
                // The bound is inclusive, so maxPastDays 4 sends five delete commands for days 0
                // to 4, and the cap of 29 sends at most 30.
                for (int dayAgo = 0; dayAgo <= maxPastDays; dayAgo++) {
                    controller.sendPacket(new DeleteActivityCommand(dayAgo).packet);
                }
                // Called last, after every setup and delete packet has been handed to the
                // controller.
                this.state.neoHealthGoBleController.startSyncIfAvailable();
            }
        }
    }
}
