/*
 * Turns alarm broadcasts into notifications, but only while the workout reminder setting is on.
 * onReceive reads an alarm type extra. The type that WorkoutReminder schedules first re-arms the
 * next alarm, then notifies only if today still has unfinished planned activities. The other
 * handled type shows a promotion that opens a store page for another package. Both go through
 * showNotification, which builds a back stack under HomeActivity and posts a big-text notification
 * whose id equals the alarm type.
 */
package velrato.android.virtuagym.reminder;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.db.VelratoDatabaseHelper;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.view.HomeActivity;

import fenterix.android.common.utils.DatabaseUtils;
import fenterix.android.common.utils.DateUtils;
import fenterix.android.common.utils.PackageUtils;

public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // A missing extra gives 0, which matches no case and so does nothing.
        int alarmType = intent.getIntExtra("fenterix.android.commmon.alarmutils.alarm_type", 0);
        // This setting gates both alarm types; when it is off, the reminder alarm is not re-armed
        // here either.
        if (Virtuagym.prefs.getBoolean("usersettings.reminder.workout.enabled", context.getResources().getBoolean(R.bool.setting_reminder_enabled))) {
            String text;
            switch (alarmType) {
                case 192671:
                    // Re-arming comes before the database check, so the daily alarms keep coming
                    // even on days with nothing to remind about.
                    WorkoutReminder.schedule(context);
                    VelratoDatabaseHelper databaseHelper = Virtuagym.database;
                    long currentTimeMillis = System.currentTimeMillis();
                    // The query counts rows between these bounds, both inclusive, with deleted=0
                    // and done not equal to 1, so a NULL done still counts as unfinished.
                    long startOfDay = DateUtils.getStartOfDay(currentTimeMillis);
                    long endOfDay = DateUtils.getEndOfDay(currentTimeMillis);
                    // Only remind when there are unfinished activities planned for today
                    if (DatabaseUtils.longForQuery(databaseHelper.getReadableDatabase(),
                            "SELECT COUNT(1) FROM actinst WHERE timestamp>=? AND timestamp<=? AND deleted=0 AND done IS NOT 1",
                            new String[]{String.valueOf(startOfDay), String.valueOf(endOfDay)}) > 0L) {
                        String title = context.getString(R.string.notification_reminder_workout, new Object[]{context.getString(R.string.app_name)});
                        text = context.getString(R.string.notification_reminder_workout_text);
                        // With a primary club set, the generic text is replaced by one that names
                        // that club.
                        if (AppBase.prefs.hasPrimaryClub()) {
                            text = context.getString(R.string.notification_reminder_workout_text_club, new Object[]{AppBase.prefs.getString("primary_club.name", null)});
                        }
                        showNotification(context, new Intent(context, HomeActivity.class), title, text, 192671);
                        return;
                    }
                    return;
                case 192672:
                    String promoTitle = context.getString(R.string.nutrition_promo_notification_title);
                    String promoMessage = context.getString(R.string.nutrition_promo_notification_message);
                    Intent playStoreLaunchIntentForPackage = PackageUtils.getPlayStoreLaunchIntentForPackage(context, "velrato.virtuagym.foodtracker");
                    showNotification(context, playStoreLaunchIntentForPackage, promoTitle, promoMessage, 192672);
                    return;
                default:
                    return;
            }
        }
    }

    private static void showNotification(Context context, Intent intent, String title, String text, int notificationId) {
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        // The parent activities declared for HomeActivity go below the target intent, so tapping
        // the notification opens a task with those screens underneath.
        stackBuilder.addParentStack(HomeActivity.class);
        stackBuilder.addNextIntent(intent);
        // FLAG_UPDATE_CURRENT means an existing pending intent with this request code keeps its
        // identity and gets the new extras.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.ic_notification).setAutoCancel(true).setSound(Settings.System.DEFAULT_NOTIFICATION_URI).setContentTitle(title).setContentText(text).setContentIntent(pendingIntent);
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(notificationId, new NotificationCompat.BigTextStyle(builder).bigText(text).build());
    }
}
