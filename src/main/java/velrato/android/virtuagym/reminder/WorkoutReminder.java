package velrato.android.virtuagym.reminder;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.util.Calendar;
import java.util.Date;

import fenterix.android.common.utils.AlarmUtils;

public final class WorkoutReminder {
    /**
     * Sets the next workout reminder at the user's chosen time, 09:00 by default. When reminders
     * are disabled it schedules nothing.
     */
    public static void schedule(Context context) {
        if (Virtuagym.prefs.getBoolean("usersettings.reminder.workout.enabled", context.getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            Calendar instance = Calendar.getInstance();
            // Fields 11–14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND; field 5 below is
            // DAY_OF_MONTH.
            instance.set(11, Virtuagym.prefs.getInt("usersettings.reminder.workout.hourofday", 9));
            instance.set(12, Virtuagym.prefs.getInt("usersettings.reminder.workout.minute", 0));
            instance.set(13, 0);
            instance.set(14, 0);
            // A time already past today moves to tomorrow: at 10:15 with 09:00 chosen, the alarm
            // fires at 09:00 the next day.
            if (instance.before(Calendar.getInstance())) {
                instance.add(5, 1);
            }
            Class cls = AlarmReceiver.class;
            long timeInMillis = instance.getTimeInMillis();
            AlarmUtils.scheduleRTCAlarm(context, cls, timeInMillis, 192671);
            Crashlytics.log("scheduleWorkoutReminder: Workout reminder set @" +
                    new Date(timeInMillis));
        }
    }
}
