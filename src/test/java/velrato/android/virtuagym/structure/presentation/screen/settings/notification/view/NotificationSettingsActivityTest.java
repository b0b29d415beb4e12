/*
 * Covers the workout reminder under Robolectric. Preferences log a user in and an exercise entry
 * for today is stored. The shadow AlarmManager and NotificationManager then let the tests read
 * back the scheduled alarm and the posted notification. The first test enables the reminder and
 * picks 7:30 in NotificationSettingsActivity. It checks that the alarm falls within the next day
 * at that time, then fires it and reads the notification's title. The second recreates the
 * activity with the time picker open, and the third schedules through WorkoutReminder.schedule for
 * a club member and checks the text.
 */
package velrato.android.virtuagym.structure.presentation.screen.settings.notification.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.reminder.WorkoutReminder;

/**
 * The workout reminder is switched on and its time set in the notification settings; the
 * alarm that schedules fires AlarmReceiver, which posts the reminder for today's unfinished activity.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsActivityTest {

    @Test
    public void reminderTimeSchedulesTheAlarmThatPostsTheReminder() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device starts the manifest's init providers (Firebase, Facebook) before the Application;
        // Robolectric starts a manifest provider only when it is first asked for (robolectric issue 8461).
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.FacebookInitProvider").close();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setEmail("ann@example.com");
        AppBase.prefs.setInt("profile.userid", 7);
        // Definition 145 matches the 145L passed to the exercise entry below.
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        // The entry uses now for both of its time arguments, so it falls on today whatever the
        // clock says.
        DateTime now = DateTime.now();
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, 1, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        // The blocking value() makes sure the entry is stored before the screen opens.
        new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value();

        // As Navigator.openNotificationSettings opens it.
        NotificationSettingsActivity screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                NotificationSettingsActivity.createIntent(app)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The checkbox click enables the reminder; the holder click then opens the time picker.
        screen.findViewById(R.id.settings_checkbox_reminder_workout).performClick();
        screen.findViewById(R.id.reminders_workout_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(7, 30);
        // The positive button applies 7:30; the label is checked only by prefix, which leaves room
        // for text after the time.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) screen.findViewById(R.id.settings_reminder_workout_value)).getText().toString().startsWith("7:30"));

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Takes the last alarm in the list, taken as the one the 7:30 pick just set.
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(alarms.getScheduledAlarms().size() - 1);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        // The trigger must be in the future and at most 24 hours away: for example, at 8:00 the
        // next 7:30 is 23.5 hours ahead, and at 7:00 it is 30 minutes ahead.
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        assertTrue(alarm.getTriggerAtMs() <= System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1));

        // The alarm goes off: AlarmReceiver posts the local reminder.
        alarms.fireAlarm(alarm);
        // Draining the main looper lets the receiver's work finish and post the notification.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification reminder = shadowOf(notifications).getNotification(192671);
        // The expected title is the reminder string with the app name filled in.
        assertEquals(app.getString(R.string.notification_reminder_workout, app.getString(R.string.app_name)),
                reminder.extras.getString(Notification.EXTRA_TITLE));
    }

    /** The open time picker survives a screen rotation. */
    @Test
    public void reminderTimePickerSurvivesRotation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike the first test, only the Firebase provider is started here.
        app.getContentResolver().acquireContentProviderClient("velrato.android.virtuagym.pro.anc.firebaseinitprovider").close();
        AppBase.prefs.setString("profile.authtype", "authtype.basicauth");
        AppBase.prefs.setInt("profile.userid", 7);
        ActivityController<NotificationSettingsActivity> controller = Robolectric.buildActivity(NotificationSettingsActivity.class,
                NotificationSettingsActivity.createIntent(app)).setup();
        controller.get().findViewById(R.id.reminders_workout_holder).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // recreate destroys and rebuilds the activity as a configuration change would, so the
        // dialog must come back from saved state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Both checks read the latest dialog, so the picker must be the newest dialog and still
        // showing after the rebuild.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TimePickerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** For a member with a club, the alarm's reminder names the club. */
    @Test
    public void reminderOfAClubMemberNamesTheClub() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A member of a club, as PrimaryClubWriter stores it, with an unfinished activity today.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth").putInt("profile.userid", 7)
                .putLong("profile.primary_club", 12L).putString("primary_club.name", "Gym Nord")
                .putBoolean("usersettings.reminder.workout.enabled", true).commit();
        DateTime now = DateTime.now();
        new InsertActivityInstance(Collections.singletonList(new ExerciseEntry(null, null, 145L, 7, 0, 0,
                new TimeSpan(600, TimeUnit.SECONDS), false, 80, new Speed(0f, null), new Distance(0f, null), null, null, null,
                null, null, 1, now, now, null, SetType.REPS, null, null, null, false, null, true, false))).execute().toBlocking().value();

        // HomeActivity (a StartupActivity) schedules the reminder when it pauses; the alarm goes off.
        WorkoutReminder.schedule(app);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // Fires the first scheduled alarm, taken to be the one schedule just set.
        alarms.fireAlarm(alarms.getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        Notification reminder = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(192671);
        // Checks the text rather than the title: for a club member it is the club string formatted
        // with "Gym Nord".
        assertEquals(app.getString(R.string.notification_reminder_workout_text_club, "Gym Nord"),
                reminder.extras.getString(Notification.EXTRA_TEXT));
    }
}
