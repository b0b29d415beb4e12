/*
 * Exercises scheduling a saved training plan from its detail screen. Each test logs in through raw
 * preferences, inserts an activity definition and saves a one-day plan holding one activity for
 * it. It then builds WorkoutDetailActivity and polls until the presenter has a result. The first
 * test confirms the schedule dialog and counts diary rows in SQLite through scheduled. The second
 * recreates the activity while the dialog's date picker is open, then checks the restored dialog's
 * weekdays and picked date. idle pairs a short sleep with draining the main looper, and every wait
 * is a bounded loop around it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;

import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.dialog.schedule.ScheduleWorkoutDialog;

/** Scheduling a plan from its detail screen puts its activities into the diary (actinst rows with a date). */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDetailActivityTest {

    @Test
    public void schedulingAPlanAddsItsActivitiesToTheDiary() throws Exception {
        // commit writes synchronously, so the login preferences are in place before the screen
        // reads them.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // The entry below refers to definition 145, and scheduled counts rows with that actdefid,
        // so all three places must use the same id.
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        DateTime now = DateTime.now();
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, 0, 1, null, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        // The final argument is a list with one inner list, one day with one entry, which is why
        // the first test expects the plan's activity exactly once in the diary.
        PlanDefinition plan = new PlanDefinition(null, null, "Rowing week", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 1, false, 1, true, false, null, false, true, Collections.singletonList(Collections.singletonList(entry)));
        // Blocking on the save makes the plan stored before the screen loads it by plan.id; the
        // asserted 1 is the value the save emits.
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(plan).toBlocking().value());

        // As Navigator.openWorkoutDetail opens it.
        Intent intent = WorkoutDetailActivity.createIntent(RuntimeEnvironment.getApplication(), plan.id, now);
        WorkoutDetailActivity screen = Robolectric.buildActivity(WorkoutDetailActivity.class, intent).setup().get();
        // Waits up to 50 passes of at least 50 ms each for the presenter to load the plan; the
        // schedule menu item is clicked only after that.
        for (int i = 0; i < 50 && screen.presenter.result == null; i++) {
            idle();
        }

        // "Schedule repeatedly" opens the schedule dialog with one weekday preselected for one week.
        screen.findViewById(R.id.menu_item_workout_schedule_repeated).performClick();
        idle();
        // The dialog is found by its fragment tag, and a null here means the click did not open
        // it.
        ScheduleWorkoutDialog dialog = (ScheduleWorkoutDialog) screen.getSupportFragmentManager().findFragmentByTag("plan_workout");
        assertNotNull(dialog);
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        for (int i = 0; i < 50 && scheduled(db) == 0; i++) {
            idle();
        }
        // One week with one preselected weekday: the plan's one activity lands once in the diary, tied to the new plan instance.
        assertEquals(1, scheduled(db));
    }

    /** The schedule dialog, recreated (as on rotation) while its date picker is open, keeps the picked weekdays and takes the picked date. */
    @Test
    public void scheduleDialogKeepsDaysAndPickedDateWhenRecreated() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).commit();
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        DateTime now = DateTime.now();
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, 0, 1, null, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        PlanDefinition plan = new PlanDefinition(null, null, "Rowing week", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 1, false, 1, true, false, null, false, true, Collections.singletonList(Collections.singletonList(entry)));
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(plan).toBlocking().value());
        // The controller is kept, not just the activity, because recreate is called on it later
        // and controller.get then returns the new instance.
        ActivityController<WorkoutDetailActivity> controller = Robolectric.buildActivity(WorkoutDetailActivity.class,
                WorkoutDetailActivity.createIntent(RuntimeEnvironment.getApplication(), plan.id, now)).setup();
        for (int i = 0; i < 50 && controller.get().presenter.result == null; i++) {
            idle();
        }

        // The user picks one more weekday, then opens the date picker.
        controller.get().findViewById(R.id.menu_item_workout_schedule_repeated).performClick();
        idle();
        ScheduleWorkoutDialog dialog = (ScheduleWorkoutDialog) controller.get().getSupportFragmentManager().findFragmentByTag("plan_workout");
        ViewGroup days = dialog.getDialog().findViewById(R.id.workout_days);
        // One weekday starts out selected, so the loop clicks unselected day views until a second
        // one is selected. The child count bounds the loop if the row has too few views.
        for (int i = 0; i < days.getChildCount() && dialog.selectedDays.size() < 2; i++) {
            if (!days.getChildAt(i).isSelected()) {
                days.getChildAt(i).performClick();
            }
        }
        // The set is copied now because the dialog and its selectedDays are replaced when the
        // activity is recreated.
        Set<Integer> picked = new HashSet<Integer>(dialog.selectedDays);
        assertEquals(2, picked.size());
        // Opens the start-date picker so that it is showing at the moment of recreation.
        dialog.getDialog().findViewById(R.id.startdate_value).performClick();
        idle();

        // recreate takes the activity through a configuration change as on rotation, and the
        // fragments are restored, so the dialog is looked up again by its tag.
        controller.recreate();
        idle();
        ScheduleWorkoutDialog restored = (ScheduleWorkoutDialog) controller.get().getSupportFragmentManager().findFragmentByTag("plan_workout");
        assertEquals(picked, restored.selectedDays);
        // The date picker is a child fragment of the schedule dialog, tagged datePicker; it must
        // survive recreation for this lookup to return it.
        DatePickerDialog picker = (DatePickerDialog) ((DialogFragment) restored.getChildFragmentManager().findFragmentByTag("datePicker")).getDialog();
        // updateDate takes the same zero-based month as Calendar, so the Calendar constant is
        // compared against it below.
        picker.updateDate(2030, Calendar.JANUARY, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The picked date has to reach startDate of the restored dialog, not of the instance that
        // was destroyed.
        Calendar start = DateTime.toCalendar(restored.startDate);
        assertEquals(2030, start.get(Calendar.YEAR));
        assertEquals(Calendar.JANUARY, start.get(Calendar.MONTH));
        assertEquals(15, start.get(Calendar.DAY_OF_MONTH));
    }

    private static int scheduled(SQLiteDatabase db) {
        // Counts diary rows of definition 145 that have a timestamp and a link to a plan instance,
        // so rows not tied to a scheduled plan are left out. COUNT(*) always yields one row, so
        // moveToFirst lands on it.
        Cursor c = db.rawQuery("SELECT COUNT(*) FROM actinst WHERE actdefid = 145 AND timestamp IS NOT NULL AND planinst_local_id IS NOT NULL", null);
        c.moveToFirst();
        int count = c.getInt(0);
        c.close();
        return count;
    }

    private static void idle() throws InterruptedException {
        // The sleep lets background work post its results, and idle then runs them on the main
        // looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
