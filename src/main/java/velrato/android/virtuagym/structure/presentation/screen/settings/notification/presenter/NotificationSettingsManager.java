/*
 * Keeps notification preferences in two places. The per-notification push flags live in the
 * userSettings model held by each instance, while app-wide flags are read and written by static
 * methods on the shared Virtuagym.prefs store. Turning the workout reminder on or off also
 * schedules or cancels its alarm. The nested SettingsMapper, an Rx map function, stores each
 * UserSettingsModel it receives into its manager and passes it along. SentLogger writes a
 * Crashlytics line when settings are sent. setNotificationEnabled needs userSettings to be
 * assigned first, and only SettingsMapper assigns it in this code.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.presenter;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.api.usersettings.interactor.UserSettingsInteractor;
import velrato.android.common.structure.domain.model.usersettings.UserSettingsModel;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.reminder.AlarmReceiver;
import velrato.android.virtuagym.reminder.WorkoutReminder;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;
import velrato.android.virtuagym.structure.domain.model.mapping.StringPair;

import fenterix.android.common.utils.AlarmUtils;

import rx.functions.Action1;
import rx.functions.Func1;

public final class NotificationSettingsManager {

    public UserSettingsInteractor userSettingsApi;
    public DeviceRegistration deviceRegistration;

    /**
     * Null after construction and injection, and filled only when a SettingsMapper for this
     * manager runs.
     */
    public UserSettingsModel userSettings;

    public void setNotificationEnabled(UserSettingsModel.PushSetting notification, boolean enabled) {
        // A second call for the same PushSetting replaces the earlier value. Calling this before
        // userSettings is assigned throws NullPointerException.
        userSettings.pushSettings.put(notification, enabled);
    }

    /**
     * Whether push notifications are switched on in the notification settings (the master switch).
     * Never set means on.
     */
    public static boolean isPushEnabled() {
        return Virtuagym.prefs.getBoolean("usersettings.push.enabled", true);
    }

    public static void setPushEnabled(boolean enabled) {
        Virtuagym.prefs.setBool("usersettings.push.enabled", enabled);
    }

    public static boolean hasStoredUser() {
        StringPair user = DeviceRegistration.loadRegistration();
        // A user counts as stored if either half of the saved registration pair is non-null. A
        // pair with both halves null means none.
        return user.first != null || user.second != null;
    }

    /**
     * Stores the workout reminder preference and schedules or cancels the workout reminder accordingly.
     */
    public static void setWorkoutReminderEnabled(boolean enabled) {
        // The preference is written before the alarm is touched, so it is saved even if scheduling
        // or cancelling then fails.
        Virtuagym.prefs.setBool("usersettings.reminder.workout.enabled", enabled);

        // Schedule or cancel the workout reminder
        Context context = AppBase.instance.getApplicationContext();
        if (enabled) {
            WorkoutReminder.schedule(context);
        } else {
            AlarmUtils.cancelAlarm(context, AlarmReceiver.class, 192671);
            Crashlytics.log("cancelWorkoutReminder: reminder for workouts cancelled");
        }
    }

    public static final class SentLogger implements Action1 {

        final NotificationSettingsManager manager;

        public SentLogger(NotificationSettingsManager manager) {
            this.manager = manager;
        }

        @Override
        public final void call(Object param) {
            Crashlytics.log("Notification settings sent");
        }
    }

    public static final class SettingsMapper implements Func1 {

        final NotificationSettingsManager manager;

        public SettingsMapper(NotificationSettingsManager manager) {
            this.manager = manager;
        }

        @Override
        public final Object call(Object param) {
            UserSettingsModel settings = (UserSettingsModel) param;
            // Each emission overwrites any earlier settings on the manager. The same object is
            // returned, so the stream continues unchanged. An element that is not a
            // UserSettingsModel fails the cast with ClassCastException.
            manager.userSettings = settings;
            return settings;
        }
    }

}
