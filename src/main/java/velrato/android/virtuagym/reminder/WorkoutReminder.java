/*
 * Works out the next time the user's reminder clock time occurs and registers an RTC alarm for it
 * through AlarmUtils, aimed at AlarmReceiver. AlarmReceiver calls schedule again when that alarm
 * fires, which arms the following day.
 */
package velrato.android.virtuagym.reminder;

import android.content.Context;

import com.crashlytics.android.Crashlytics;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;

import java.util.Calendar;
import java.util.Date;

import fenterix.android.common.utils.AlarmUtils;

public final class WorkoutReminder {
    public static void schedule(Context context) {
        if (Virtuagym.prefs.getBoolean("usersettings.reminder.workout.enabled", context.getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            Calendar calendar = Calendar.getInstance();
            // With no stored time this defaults to 09:00. Seconds and milliseconds are zeroed so
            // the alarm falls exactly on the minute.
            calendar.set(Calendar.HOUR_OF_DAY, Virtuagym.prefs.getInt("usersettings.reminder.workout.hourofday", 9));
            calendar.set(Calendar.MINUTE, Virtuagym.prefs.getInt("usersettings.reminder.workout.minute", 0));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            // A time already past today moves to tomorrow. For example, a 09:00 reminder scheduled
            // at 10:15 is set for 09:00 the next day.
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            long timeInMillis = calendar.getTimeInMillis();
            AlarmUtils.scheduleRTCAlarm(context, AlarmReceiver.class, timeInMillis, 192671);
            Crashlytics.log("scheduleWorkoutReminder: Workout reminder set @" +
                    new Date(timeInMillis));
        }
    }
}
