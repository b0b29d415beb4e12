package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DayDifference;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.activity.ActivityForDayPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.command.DeleteActivityPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.command.DeviceSettingsPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.command.DistanceUnitPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.command.SetTimePacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.command.UserSettingsPacket;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.band.packet.settings.UserSettings;

/**
 * Turns band requests into service intents; subclasses supply the intents and the stored MAC
 * address. Every request is only queued here, so its order of calls is the order the band receives
 * them.
 */
public abstract class SyncScheduler {

    public abstract Intent connectIntent(String macAddress);

    public abstract Intent newIntent();

    public abstract Intent clearQueueIntent();

    public abstract Intent schedulePacketIntent(SyncPacket packet);

    @Nullable
    public abstract String getMacAddress();

    private Context mContext;

    public SyncScheduler() {

        // The application context is read at construction, so the application component must be
        // set up before any scheduler is created.
        mContext = AppComponentHolder.applicationComponent.context();
    }

    /**
     * Returns false and sends nothing when no MAC address is stored, whether it is null or empty.
     */
    public final boolean startSyncIfAvailable() {

        final String macAddress = getMacAddress();

        boolean scheduled = false;

        if (!TextUtils.isEmpty(macAddress)) {

            sendIntent(connectIntent(macAddress));

            scheduled = true;
        }

        return scheduled;
    }

    public final void startConnect() {

        sendIntent(clearQueueIntent());
    }

    public final void startDisconnect() {

        sendIntent(newIntent());
    }

    /**
     * startService delivers each intent in order, so the service sees packets in the order the
     * request methods were called.
     */
    private void sendIntent(Intent intent) {

        mContext.startService(intent);
    }

    public final void requestSetTime(SetTimePacket.TimeSettings settings) {

        SyncPacket packet = new SetTimePacket(settings).packet;

        sendPacket(packet);
    }

    public final void requestSetTargetSteps(DistanceUnit distanceUnit) {

        SyncPacket packet = new DistanceUnitPacket(distanceUnit).packet;

        sendPacket(packet);
    }

    public final void requestSetUserSettings(UserSettings userSettings) {

        SyncPacket packet = new UserSettingsPacket(
                userSettings.height,
                userSettings.weight,
                userSettings.strideLength,
                userSettings.cycleStride,
                userSettings.gender
        ).packet;

        sendPacket(packet);
    }

    public final void requestDeleteActivityForDay(int daysFromToday) {

        SyncPacket packet = new DeleteActivityPacket(daysFromToday).packet;

        sendPacket(packet);
    }

    public final void requestActivityForDays(DateTime savedMostRecentDate) {

        // Caps how far back activity is requested, however old the saved date is.
        final int maxDays = 29;

        DayDifference dayDifference = new DayDifference();
        int days = dayDifference.daysBetween(savedMostRecentDate, DateTime.now());
        // One more than the day difference, so a saved date of 3 days ago gives 4 before the cap.
        int daysForActivity = days + 1;
        // Never request more than the maximum number of days
        daysForActivity = daysForActivity > maxDays ? maxDays : daysForActivity;
        for (int dayOffset = 0; dayOffset <= daysForActivity; dayOffset++) {
            SyncPacket packet = new ActivityForDayPacket(dayOffset).packet;
            sendPacket(packet);
        }
    }

    public final void sendPacket(SyncPacket packet) {

        sendIntent(schedulePacketIntent(packet));
    }

    public final void requestDeviceSettings() {

        SyncPacket packet = new DeviceSettingsPacket().packet;

        sendPacket(packet);
    }
}
