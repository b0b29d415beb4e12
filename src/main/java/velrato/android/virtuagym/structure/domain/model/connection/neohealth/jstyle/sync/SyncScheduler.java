/*
 * Turns band commands into packets and delivers them, along with connect, disconnect and
 * clear-queue requests, as intents started on the application context. Subclasses decide the
 * intents and where the MAC address comes from. Every request method builds its packet from a
 * command class and passes it to sendPacket, so all packets travel the same path to the service's
 * queue.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ClockFormatCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.DeleteActivityCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.DistanceUnitCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ModeCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.TimeSyncCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.UserInfoCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.device.ValueCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.goal.GoalCommand;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.command.profile.UserProfile;

public abstract class SyncScheduler {

    protected abstract Intent connectIntent(String macAddress);

    protected abstract Intent disconnectIntent();

    protected abstract Intent clearQueueIntent();

    protected abstract Intent schedulePacketIntent(SyncPacket packet);

    @Nullable
    protected abstract String getMacAddress();

    private Context mContext;

    /**
     * The application component must already be set in AppComponentHolder when a scheduler is
     * created, since the context is read only once, here.
     */
    public SyncScheduler() {

        mContext = AppComponentHolder.applicationComponent.getContext();
    }

    public final boolean startSyncIfAvailable() {

        final String macAddress = getMacAddress();

        boolean scheduled = false;

        // TextUtils.isEmpty covers both null and empty, so with no address nothing is sent and
        // false is returned.
        if (!TextUtils.isEmpty(macAddress)) {

            sendIntent(connectIntent(macAddress));

            scheduled = true;
        }

        return scheduled;
    }

    public final void startConnect() {

        // Despite its name, this only sends the clear-queue intent; the connect intent is sent by
        // startSyncIfAvailable.
        sendIntent(clearQueueIntent());
    }

    public final void startDisconnect() {

        sendIntent(disconnectIntent());
    }

    private void sendIntent(Intent intent) {

        mContext.startService(intent);
    }

    public final void requestSetTime(ClockFormatCommand.ClockFormat clockFormat) {

        // The time packet is queued ahead of the clock-format packet.
        sendPacket(new TimeSyncCommand().packet);

        SyncPacket packet = new ClockFormatCommand(clockFormat).packet;

        sendPacket(packet);
    }

    public final void requestSetTargetSteps(int targetSteps) {

        SyncPacket packet = new ValueCommand(targetSteps).packet;

        sendPacket(packet);
    }

    public final void requestSetDistanceUnit(DistanceUnit distanceUnit) {

        SyncPacket packet = new DistanceUnitCommand(distanceUnit).packet;

        sendPacket(packet);
    }

    public final void requestSetUserInfo(UserProfile userSettings) {

        SyncPacket packet = new UserInfoCommand(
                userSettings.gender,
                userSettings.age,
                userSettings.height,
                userSettings.weight,
                userSettings.strideLength
        ).packet;

        sendPacket(packet);
    }

    public final void requestDeleteActivityForDay(int daysFromToday) {

        SyncPacket packet = new DeleteActivityCommand(daysFromToday).packet;

        sendPacket(packet);
    }

    /**
     * Queues one GoalCommand per day offset from 0 to daysForActivity inclusive. If daysBetween
     * gives 3, daysForActivity is 4 and offsets 0 to 4 send five packets; a value above 29 is
     * capped at 29, so at most 30 packets are sent.
     */
    public final void requestActivityForDays(DateTime savedMostRecentDate) {

        final int maxDays = 29;

        DayDifference dayDifference = new DayDifference();
        int days = dayDifference.daysBetween(savedMostRecentDate, DateTime.now());
        int daysForActivity = days + 1;
        // Never request more than the maximum number of days
        daysForActivity = daysForActivity > maxDays ? maxDays : daysForActivity;
        for (int dayOffset = 0; dayOffset <= daysForActivity; dayOffset++) {
            SyncPacket packet = new GoalCommand(dayOffset).packet;
            sendPacket(packet);
        }
    }

    /**
     * Every request method ends up here, turning the packet into a schedule-packet intent for the
     * service.
     */
    public final void sendPacket(SyncPacket packet) {

        sendIntent(schedulePacketIntent(packet));
    }

    public final void requestDeviceSettings() {

        // No settings request is named elsewhere; the mode command (0x4D, 0x07) is sent for it.
        SyncPacket packet = new ModeCommand().packet;

        sendPacket(packet);
    }
}
