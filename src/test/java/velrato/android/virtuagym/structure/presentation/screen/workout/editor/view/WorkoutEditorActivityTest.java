/*
 * Drives the plan editor on plans saved straight into the local database. newPlan, or a plan built
 * inline, is stored with TrainingPlanDb.savePlan. open then builds WorkoutEditorActivity with the
 * plan's local id and waits until its presenter reports the plan loaded. Each test works the name,
 * the spinners, the day list or the activity list, and saved changes are read back from the plan
 * table with SQL. idle, open and rowing are public, and every wait is a bounded loop of idle
 * calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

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
import velrato.android.virtuagym.structure.presentation.screen.workout.overview.view.WorkoutOverviewActivityTest;

/** The plan editor opens a plan with activities, saves the changed name, description, level and goal of the user's own plan; days are added and deleted. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutEditorActivityTest {

    @Test
    public void editorSavesChangedPlan() throws Exception {
        PlanDefinition plan = newPlan();
        WorkoutEditorActivity screen = open(plan);
        EditText name = screen.findViewById(R.id.workout_editor_name);
        assertEquals("New workout", name.getText().toString());
        // The level and goal lists name what the plan detail names and save that value.
        Spinner level = screen.findViewById(R.id.level_spinner);
        // The spinner items are the strings of the Difficulty title resources, so the selected
        // item equals the title of the saved level.
        assertEquals(screen.getString(Difficulty.NOVICE.getTitleResId()), level.getSelectedItem());
        // choose is WorkoutOverviewActivityTest's helper, given the display text of the wanted
        // item.
        WorkoutOverviewActivityTest.choose(level, screen.getString(Difficulty.ADVANCED.getTitleResId()));
        WorkoutOverviewActivityTest.choose((Spinner) screen.findViewById(R.id.goal_spinner), screen.getString(PlanGoal.PERFORMANCE.getNameResId()));

        name.setText("Legs and rowing");
        ((EditText) screen.findViewById(R.id.workout_editor_description)).setText("Twice a week");
        // clickMenuItem reports whether the activity handled the item, so a missing done action
        // fails here and not in the loop below.
        assertTrue(shadowOf(screen).clickMenuItem(R.id.menu_done));
        // Saving finishes the activity, and this loop waits up to 50 passes for that.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        Cursor c = AppComponentHolder.applicationComponent.getDatabase().rawQuery(
                "SELECT name, descr, difficulty, goal FROM plan WHERE _id = ?", new String[]{String.valueOf(plan.id)});
        assertTrue(c.moveToFirst());
        // All four columns are joined into one string so that a failure shows every saved value at
        // once. The 3 and 4 are the stored values the test expects for the level and goal chosen
        // above.
        assertEquals("Legs and rowing / Twice a week / 3 / 4", c.getString(0) + " / " + c.getString(1) + " / " + c.getInt(2) + " / " + c.getInt(3));
        c.close();
    }

    @Test
    public void deletingTheAddedLastDaySelectsTheDayBefore() throws Exception {
        WorkoutEditorActivity screen = open(newPlan());
        TextView label = screen.findViewById(R.id.workouts_days_label);
        RecyclerView days = screen.findViewById(R.id.workout_editor_list_days);
        // The list starts with the plan's one day plus the add-day item, so a count of two means
        // it is populated.
        for (int i = 0; i < 50 && days.getAdapter().getItemCount() != 2; i++) {
            idle();
        }
        // Each day is as wide as the list: scrolled to the add-day item after day 1, which adds day 2 and selects it.
        days.scrollToPosition(1);
        // Measuring and laying out the list by hand at exact sizes binds the view holder at
        // position 1, which the lookup below needs.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 300);
        // Position 1 is the add-day item, and its colour background is the view that takes the
        // click.
        days.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.color_background).performClick();
        idle();
        assertEquals("Day 2", label.getText().toString());
        // The day menu deletes it.
        screen.findViewById(R.id.overflow_menu).performClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // Clicks the entry at position 1 of the day menu's list.
        menu.getListView().performItemClick(null, 1, 1);
        // After the delete the list is back to one day plus the add-day item; the extra idle lets
        // the label catch up with the newly selected day.
        for (int i = 0; i < 50 && days.getAdapter().getItemCount() != 2; i++) {
            idle();
        }
        idle();
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals("Day 1", label.getText().toString());
    }

    /** A plan whose activities have their definitions opens with its name, its days and the first day's activity. */
    @Test
    public void editorOpensPlanWithActivitiesAndShowsItsDays() throws Exception {
        logIn();
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        DateTime now = DateTime.now();
        // Two days with one entry each: rowing is given day values 1 and 2, where newPlan's single
        // entry uses 0.
        PlanDefinition twice = new PlanDefinition(null, null, "Rowing twice", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 2, false, 1, true, false, null, false, true, Arrays.asList(
                        Collections.singletonList(rowing(1, now)), Collections.singletonList(rowing(2, now))));
        // Blocking on the save makes both days stored before the editor opens.
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(twice).toBlocking().value());

        WorkoutEditorActivity screen = open(twice);
        assertEquals("Rowing twice", ((EditText) screen.findViewById(R.id.workout_editor_name)).getText().toString());
        // Two days and the add-day item; the first day lists its one activity.
        assertEquals(3, ((RecyclerView) screen.findViewById(R.id.workout_editor_list_days)).getAdapter().getItemCount());
        // Only the first day's activity is listed, not the activities of both days.
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.workout_editor_list_activities)).getAdapter().getItemCount());
    }

    /**
     * Builds an entry for definition 145 with the given day value; it is public so other tests can
     * build plans with it.
     */
    public static ExerciseEntry rowing(int day, DateTime now) {
        return new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, day, 1, null, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
    }

    private static void logIn() {
        // commit writes synchronously, so the editor sees the login when it is built.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).commit();
    }

    private static PlanDefinition newPlan() {
        logIn();
        DateTime now = DateTime.now();
        ExerciseEntry entry = new ExerciseEntry(null, null, 145L, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, 0, 1, null, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        PlanDefinition plan = new PlanDefinition(null, null, "New workout", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 1, false, 1, true, false, null, false, true, Collections.singletonList(Collections.singletonList(entry)));
        // Blocking on the save makes the plan, and the id that open reads from it, ready before
        // the editor opens.
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(plan).toBlocking().value());
        return plan;
    }

    /** As Navigator.openWorkoutEditor opens it. */
    public static WorkoutEditorActivity open(PlanDefinition plan) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkoutEditorActivity.class);
        intent.putExtra(WorkoutEditorActivity.EXTRA_PLAN_DEFINITION_LOCAL_ID, plan.id.longValue());
        // The day id extra is the current time in milliseconds.
        intent.putExtra(WorkoutEditorActivity.EXTRA_PLAN_DEFINITION_DAY_ID, DateTime.now().getMillis());
        WorkoutEditorActivity screen = Robolectric.buildActivity(WorkoutEditorActivity.class, intent).setup().get();
        // Stops once getLoaded is true or after 50 passes, and returns the screen either way.
        for (int i = 0; i < 50 && !screen.presenter.getLoaded(); i++) {
            idle();
        }
        return screen;
    }

    public static void idle() throws InterruptedException {
        // The sleep lets background threads post their results, and idle then runs them on the
        // main looper.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
