package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.GoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.controller.BleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.packet.activity.DeleteActivityPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.packet.setting.ClockSettings;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.packet.setting.ResetPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.packet.user.UserInfo;
import rx.functions.Action1;

/**
 * Runs after a connection attempt and, only when it reports true, pushes the time, settings,
 * targets and user data to the device, then clears stored activity days.
 */
public final class GoSettingState$1 implements Action1 {
    final GoSettingState state;

    public GoSettingState$1(GoSettingState state) {
        this.state = state;
    }

    @Override
    public final void call(Object success) {
        // The argument must be a Boolean: any other type throws ClassCastException and null throws
        // NullPointerException. False does nothing.
        if (((Boolean) success).booleanValue()) {
            ClockSettings.HourFormat hourFormat = UserProfile.is24HourFormat()
                    ? ClockSettings.HourFormat._24_HOUR : ClockSettings.HourFormat._12_HOUR;
            this.state.deviceSettings.requestSetTime(hourFormat);
            this.state.deviceSettings.requestDeviceSettings();
            this.state.deviceSettings.sendPacket(new ResetPacket().packet);
            this.state.deviceSettings.requestSetTargetSteps(GoDevice.getDailyTarget());
            this.state.deviceSettings.requestSetDistanceUnit(this.state.dataStore);
            // Weight is rounded to the nearest whole number before sending; 72.5 becomes 73.
            this.state.deviceSettings.requestSetUserInfo(new UserInfo(UserProfile.getGender(), UserProfile.getAge(), UserProfile.getLengthCm(), Math.round(UserProfile.getWeightForDisplay())));
            DateTime lastSyncDate = this.state.goDevice.getLastSync();
            // Activity is requested from the last sync date onward, before the delete packets
            // below are sent.
            this.state.deviceSettings.requestActivityForDays(lastSyncDate);
            BleController controller = this.state.deviceSettings;
            new DayDifference();
            // Plus one day, so if daysBetween returns 3, maxPastDays is 4 and the loop sends five
            // packets, for days 0 to 4.
            int maxPastDays = DayDifference.daysBetween(lastSyncDate, DateTime.now()) + 1;
            // Capped at 29, so at most 30 delete packets are sent, for days 0 to 29.
            if (maxPastDays > 29) {
                maxPastDays = 29;
            }
            // Inclusive bound: day 0 is included as well as maxPastDays.
            for (int dayAgo = 0; dayAgo <= maxPastDays; dayAgo++) {
                controller.sendPacket(new DeleteActivityPacket(dayAgo).packet);
            }
            // Issued last, after every request and delete packet above.
            this.state.deviceSettings.startSyncIfAvailable();
        }
    }
}
