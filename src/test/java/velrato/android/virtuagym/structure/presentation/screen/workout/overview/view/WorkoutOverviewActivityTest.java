/*
 * Drives the workout overview screen end to end under Robolectric: each test writes login and
 * feature flags straight into the shared preferences, stores plans through TrainingPlanDb, builds
 * the screen from the same intent the app uses and then reads what its lists show. The titles
 * helper lays out every list fragment's RecyclerView at a fixed size so that its rows exist, and
 * collects their titles in fragment order. The choose helper picks spinner entries by their shown
 * label, so the filter test checks that each label maps to what it names. Background work is
 * awaited by idling the main looper, in the plan-creation test after short sleeps.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.WorkoutFilterActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model.PersonalPlanLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment;
import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine;

/** The workout overview lists the club's, the platform's and the user's own plans, each in its tab;
 * a user without PRO may keep one own plan. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutOverviewActivityTest {

    @Test
    public void overviewListsClubPlatformAndOwnPlans() throws Exception {
        // Logs a basic-auth user in through the preferences and switches on the club, platform and
        // plan-creation features whose tabs this test expects to see.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).putLong("profile.primary_club", 12L)
                .putBoolean("feature.enable_club_plans", true).putBoolean("feature.enable_platform_plans", true)
                .putBoolean("feature.enable_plan_creation", true).commit();
        // The club id is read back through the preference API instead of reusing 12L, so the club
        // plan carries the id the screen itself reads.
        long clubId = AppBase.prefs.getPrimaryClubId();
        // One plan per tab: the club plan carries the club id, the platform plan has none, and the
        // own plan is the one marked custom.
        save(plan("Club circuit", false, clubId));
        save(plan("Platform strength", false, null));
        save(plan("My own plan", true, null));

        // As Navigator.openWorkoutOverview opens it.
        Intent intent = WorkoutOverviewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), DateTime.now());
        // setup() runs create, start and resume; idling the main looper afterwards delivers the
        // plan queries' results to the lists.
        WorkoutOverviewActivity screen = Robolectric.buildActivity(WorkoutOverviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The order follows the order in which the fragment manager returns the tab fragments,
        // since titles walks them one after the other.
        assertEquals("[Club circuit, Platform strength, My own plan]", titles(screen));
    }

    /** The filter's level, goal, days and sort labels choose what they name (PlanQuery reads the positions). */
    @Test
    public void filterLabelsChooseWhatTheyName() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).putLong("profile.primary_club", 12L)
                .putBoolean("feature.enable_club_plans", true).commit();
        long clubId = AppBase.prefs.getPrimaryClubId();
        // The stored plans are built so that Beginner and Expert differ from the wanted plans by
        // level, the rehab plan by goal and the four-day plan by days per week; only the two
        // intermediate performance plans, with 5 and 6 days, match every choice.
        save(plan("Beginner plan", Difficulty.BEGINNER, 600, PlanGoal.PERFORMANCE, 6, clubId));
        save(plan("Long intermediate", Difficulty.INTERMEDIATE, 3600, PlanGoal.PERFORMANCE, 6, clubId));
        save(plan("Short intermediate", Difficulty.INTERMEDIATE, 1200, PlanGoal.PERFORMANCE, 5, clubId));
        save(plan("Expert plan", Difficulty.EXPERT, 900, PlanGoal.PERFORMANCE, 6, clubId));
        save(plan("Intermediate rehab", Difficulty.INTERMEDIATE, 900, PlanGoal.REHAB, 6, clubId));
        save(plan("Intermediate four days", Difficulty.INTERMEDIATE, 900, PlanGoal.PERFORMANCE, 4, clubId));
        Intent intent = WorkoutOverviewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), DateTime.now());
        WorkoutOverviewActivity screen = Robolectric.buildActivity(WorkoutOverviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // Clicking the menu item only records the filter's intent; the filter activity is then
        // built by hand from that intent.
        shadowOf(screen).clickMenuItem(R.id.menu_filter);
        Intent filterIntent = shadowOf(screen).getNextStartedActivity();
        WorkoutFilterActivity filter = Robolectric.buildActivity(WorkoutFilterActivity.class, filterIntent).setup().get();
        choose((Spinner) filter.findViewById(R.id.level_spinner), "Intermediate");
        choose((Spinner) filter.findViewById(R.id.goal_spinner), filter.getString(PlanGoal.PERFORMANCE.getNameResId()));
        choose((Spinner) filter.findViewById(R.id.day_spinner), "5 or more days");
        choose((Spinner) filter.findViewById(R.id.sort_by_spinner), "Duration");
        // Done must close the filter; handing the overview RESULT_OK by hand then makes it reload
        // with the chosen filter.
        shadowOf(filter).clickMenuItem(R.id.action_done);
        assertTrue(filter.isFinishing());
        shadowOf(screen).receiveResult(filterIntent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Sorted by duration, the 1200-second plan comes before the 3600-second one; the other
        // four dropped out by level, goal or days.
        assertEquals("[Short intermediate, Long intermediate]", titles(screen));
    }

    /** Leaving the filter before its equipment list has loaded keeps the equipment turned off before. */
    @Test
    public void filterLeftBeforeEquipmentLoadsKeepsDisabledEquipment() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7).putLong("profile.primary_club", 12L)
                .putBoolean("feature.enable_club_plans", true).commit();
        save(plan("Mat and rope circuit", false, AppBase.prefs.getPrimaryClubId()));
        // Raw SQL sets the equipment of every stored plan, here the only one, so that the filter
        // has Mat and Rope to list.
        AppBase.instance.getDatabase().execSQL("UPDATE plan SET equipment = 'Mat, Rope'");
        AppBase.prefs.setDisabledEquipment(Collections.singleton("Rope"));

        // The query runs at once; its result waits on the main looper while the screen pauses and resumes.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.immediate());
        ActivityController<WorkoutFilterActivity> filter;
        try {
            filter = Robolectric.buildActivity(WorkoutFilterActivity.class).create().start().resume();
            // The pause and resume happen while the query's result still waits in the main
            // looper's queue.
            filter.pause().resume();
        } finally {
            RxJavaHooks.reset();
        }
        // Only now is the equipment result delivered, after the pause and resume; done then saves
        // the disabled set, which must still hold Rope.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(filter.get()).clickMenuItem(R.id.action_done);

        assertEquals(Collections.singleton("Rope"), AppBase.prefs.getDisabledEquipment());
    }

    /**
     * Selects the first entry whose adapter item equals label, so an item that is not a String
     * never matches; no match fails the test with the missing label named.
     */
    public static void choose(Spinner spinner, String label) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (label.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
                return;
            }
        }
        throw new AssertionError("no option " + label);
    }

    /**
     * Casts every fragment the overview holds to WorkoutListFragment, so another fragment type
     * throws ClassCastException, and returns the titles in List.toString form, such as "[Club
     * circuit, Platform strength]".
     */
    private static String titles(WorkoutOverviewActivity screen) {
        List<String> titles = new ArrayList<>();
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            RecyclerView list = ((WorkoutListFragment) fragment).mRecyclerView;
            // A RecyclerView creates no child rows until it is measured and laid out; only rows
            // that fit in 1080 by 1920 pixels are read, enough for the few plans stored here.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                titles.add(((TextView) list.getChildAt(i).findViewById(R.id.workoutplan_title)).getText().toString());
            }
        }
        return titles.toString();
    }

    @Test
    public void nonProUserKeepsOneOwnPlan() throws Exception {
        // No primary club and no PRO flag are stored; only plan creation is switched on, for the
        // own-plans tab and its add button.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "plans@example.com").putInt("profile.userid", 7)
                .putBoolean("feature.enable_plan_creation", true).commit();
        Intent intent = WorkoutOverviewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), DateTime.now());
        WorkoutOverviewActivity screen = Robolectric.buildActivity(WorkoutOverviewActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View add = null;
        // If no WorkoutListFragmentMine is among the fragments, add stays null and the click below
        // fails.
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WorkoutListFragmentMine) {
                add = fragment.getView().findViewById(R.id.button);
            }
        }

        // The first own plan is created and opened in the editor.
        add.performClick();
        Intent started = null;
        // Polls up to 50 times, each round a 50 ms sleep plus a looper idle (about 2.5 seconds),
        // until the screen has started an activity.
        for (int i = 0; i < 50 && (started = shadowOf(screen).getNextStartedActivity()) == null; i++) {
            idle();
        }
        assertEquals(WorkoutEditorActivity.class.getName(), started.getComponent().getClassName());
        // Exactly one own plan exists after the first click; the second click is checked against
        // this same count.
        assertEquals(1, PersonalPlanLoader.countPersonalPlans());

        // A second one is refused with the become-PRO dialog.
        add.performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, PersonalPlanLoader.countPersonalPlans());
        // No editor or other activity is started for the refused plan.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * The sleep gives background threads time to post their results; the idle then runs what they
     * queued on the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Builds a plan with fixed defaults (novice level, zero duration, power goal, one day a week)
     * and varies only the name, the custom flag that marks an own plan, and the club id.
     */
    static PlanDefinition plan(String name, boolean custom, Long clubId) {
        return new PlanDefinition(null, null, name, DateTime.now(), 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 1, false, 1, custom, false, clubId, false, true, null);
    }

    /**
     * Same constructor as above with the custom flag off, filling in the level, duration in
     * seconds, goal and days per week that the filter test selects on.
     */
    static PlanDefinition plan(String name, Difficulty level, long durationSeconds, PlanGoal goal, int perWeek, Long clubId) {
        return new PlanDefinition(null, null, name, DateTime.now(), 1L, null, "", level, durationSeconds, goal,
                null, null, 1, false, perWeek, false, false, clubId, false, true, null);
    }

    /**
     * Saves synchronously and fails the test unless the save reports 1.
     */
    static void save(PlanDefinition plan) {
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(plan).toBlocking().value());
    }
}
