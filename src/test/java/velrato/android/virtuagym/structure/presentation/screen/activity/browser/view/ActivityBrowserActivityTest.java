/*
 * Robolectric tests drive the activity browser against activitydef rows written straight into the
 * app's SQLite database after a logged-in profile is stored. Each test opens the browser from the
 * intent the app builds and reads the list through titles, which pumps the main looper until the
 * adapter holds the expected count. The filter screens are started for a result: the test builds
 * each one from the recorded intent, acts on it, then hands its result intent back to the browser
 * by hand. tickBothAndAdd runs the browser twice, once opened from the diary and once from the
 * plan editor, and the stored rows are checked afterwards.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.plan.TrainingPlanDb;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanDefinition;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view.FilterEquipmentActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view.FilterMuscleGroupActivity;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.view.ActivityDiaryActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivity;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.WorkoutEditorActivityTest;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;

/** The activity browser lists the stored activity definitions; a search and the equipment filter narrow it. */
@RunWith(RobolectricTestRunner.class)
public class ActivityBrowserActivityTest {

    @Test
    public void listsDefinitionsAndNarrowsBySearchAndEquipment() throws Exception {
        SQLiteDatabase db = logIn();
        // Definitions are inserted only after logIn, because logIn hands back the database the
        // screens read.
        definition(db, 201L, "Bench Press", 1, "Barbell", "chest");
        definition(db, 202L, "Squat", 1, "Barbell", "legs");
        // Rowing has no equipment, so the Barbell filter further down must drop it and leave two
        // of the three.
        definition(db, 203L, "Rowing", 0, null, "back");

        // As Navigator.openActivityBrowser opens it.
        Intent intent = ActivityBrowserActivity.createIntentForDay(RuntimeEnvironment.getApplication(), DateTime.now());
        ActivityBrowserActivity screen = Robolectric.buildActivity(ActivityBrowserActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        // titles sorts, so this string fixes the set of rows, not their order on screen.
        assertEquals("[Bench Press, Rowing, Squat]", titles(list, 3));

        // Typing a search term narrows the list.
        Toolbar toolbar = screen.findViewById(R.id.toolbar);
        SearchView search = (SearchView) MenuItemCompat.getActionView(toolbar.getMenu().findItem(R.id.search));
        // Submit is false, so the list narrows on the text alone; the lowercase "squ" matching
        // "Squat" means the search ignores case.
        search.setQuery("squ", false);
        assertEquals("[Squat]", titles(list, 1));
        // Clearing the query brings back all three rows.
        search.setQuery("", false);
        assertEquals("[Bench Press, Rowing, Squat]", titles(list, 3));

        // The equipment filter screen, opened from the filter bar, returns the chosen equipment.
        screen.findViewById(R.id.btn_filter_equipment).performClick();
        // The click only records the started intent, so the filter screen has to be built from
        // that intent by hand.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        FilterEquipmentActivity filter = Robolectric.buildActivity(FilterEquipmentActivity.class, request.intent).setup().get();
        RecyclerView options = filter.findViewById(R.id.list);
        // The options load asynchronously; this polls up to 50 times for at least three of them
        // and does not fail by itself if they never come.
        for (int i = 0; i < 50 && (options.getAdapter() == null || options.getAdapter().getItemCount() < 3); i++) {
            idle();
        }
        // The RecyclerView has no child rows until it is measured and laid out.
        layout(options);
        View barbell = null;
        // The row is found by its text rather than by position, so the order of the options does
        // not matter; if several rows read Barbell, the last one wins.
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView text = options.getChildAt(i).findViewById(com.facebook.R.id.text);
            if ("Barbell".equals(text.getText().toString())) {
                barbell = options.getChildAt(i);
            }
        }
        // If no row reads Barbell, barbell is still null here and the test fails with a
        // NullPointerException.
        barbell.performClick();
        idle();
        // One click on an option is enough for the filter to set RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        // This gives the browser the filter's result under the original request, as the framework
        // would once the filter finishes.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // Rowing, stored with null equipment, drops out.
        assertEquals("[Bench Press, Squat]", titles(list, 2));
        // The filter bar's label shows the equipment that was chosen.
        assertEquals("Barbell", ((TextView) screen.findViewById(R.id.filter_equipment_text)).getText().toString());
    }

    /** The user touches the quadriceps on the body map's front, then the glutes after turning it; the browser lists the activities for each. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picker reads the colour of the touched pixel
    public void muscleGroupsPickedOnTheBodyMapFilterTheList() throws Exception {
        SQLiteDatabase db = logIn();
        // musc_prim_keys as the definitions come from the API.
        definition(db, 201L, "Bench Press", 1, "Barbell", "\"chest_all\"");
        // Squat carries two comma-separated keys, so both the quadriceps pick and the glutes pick
        // keep it.
        definition(db, 202L, "Squat", 1, "Barbell", "\"legs_quads\",\"legs_glutes\"");
        Intent intent = ActivityBrowserActivity.createIntentForDay(RuntimeEnvironment.getApplication(), DateTime.now());
        ActivityBrowserActivity screen = Robolectric.buildActivity(ActivityBrowserActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals("[Bench Press, Squat]", titles(list, 2));

        // The placeholder figures hold five bands a side: the quadriceps are the lowest on the front.
        View map = touchBodyMap(screen, false, 0.9f);
        int highlight = screen.getResources().getColor(R.color.musclegroup_highlight);
        // The highlight layer is sampled at the spot that was touched, so this checks that the
        // touched band lit up.
        assertEquals(highlight, shownAt(map.findViewById(R.id.highlight_front), 0.9f));
        // Bench Press carries only chest_all and drops out.
        assertEquals("[Squat]", titles(list, 1));
        assertEquals("Quadriceps", ((TextView) screen.findViewById(R.id.filter_musclegroups_text)).getText().toString());
        // The glutes are the middle band on the back.
        map = touchBodyMap(screen, true, 0.5f);
        assertEquals(highlight, shownAt(map.findViewById(R.id.highlight_back), 0.5f));
        assertEquals("Glutes", ((TextView) screen.findViewById(R.id.filter_musclegroups_text)).getText().toString());
    }

    /** Two activities ticked in the browser, opened by the calendar's add and then by the plan editor's add, are added together to the day and to the plan day. */
    @Test
    public void twoTickedActivitiesAreAddedToTheDayAndToThePlanDay() throws Exception {
        SQLiteDatabase db = logIn();
        definition(db, 201L, "Bench Press", 1, "Barbell", "chest");
        definition(db, 202L, "Squat", 1, "Barbell", "legs");
        DateTime now = DateTime.now();
        // The diary is opened for today; its exercise menu item starts the browser for a result.
        ActivityDiaryActivity diary = Robolectric.buildActivity(ActivityDiaryActivity.class,
                ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), now, false)).setup().get();
        diary.findViewById(R.id.menu_item_exercise).performClick();
        tickBothAndAdd(shadowOf(diary).getNextStartedActivityForResult().intent);
        // Both on the calendar day, which stores its activities at noon.
        assertEquals(2, DatabaseUtils.longForQuery(db, "SELECT COUNT(*) FROM actinst WHERE deleted = 0 AND timestamp = ?",
                new String[]{String.valueOf(now.atNoon().getMillis())}));

        // The last argument holds a single empty exercise list, giving a plan with one day and no
        // activities on it, which is the day the editor adds to.
        PlanDefinition plan = new PlanDefinition(null, null, "Own plan", now, 1L, null, "", Difficulty.NOVICE, 0L, PlanGoal.POWER,
                null, null, 1, false, 1, true, false, null, false, true, Collections.singletonList(Collections.<ExerciseEntry>emptyList()));
        // The save must emit 1 before the editor opens the plan.
        assertEquals(Integer.valueOf(1), TrainingPlanDb.savePlan(plan).toBlocking().value());
        WorkoutEditorActivity editor = WorkoutEditorActivityTest.open(plan);
        editor.findViewById(R.id.button_add).performClick();
        tickBothAndAdd(shadowOf(editor).getNextStartedActivityForResult().intent);
        // The plan day, as the editor lists it when opened again.
        RecyclerView planDay = WorkoutEditorActivityTest.open(plan).findViewById(R.id.workout_editor_list_activities);
        // A freshly opened editor lists two rows, so the two activities were stored, not just held
        // by the first editor.
        assertEquals(2, planDay.getAdapter().getItemCount());
    }

    /** A logged-in user's database, as the screens read it. */
    private static SQLiteDatabase logIn() {
        // commit writes synchronously, so the profile is in place before any screen reads it; user
        // id 7 is the owner used by the stored rows.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "browser@example.com").putInt("profile.userid", 7).commit();
        return AppComponentHolder.applicationComponent.getDatabase();
    }

    /** Ticks both listed activities in the browser that this intent opens; the add button shows and adds them. */
    private static void tickBothAndAdd(Intent intent) throws InterruptedException {
        // The caller's intent decides where the ticked activities go, so one helper serves both
        // the calendar day and the plan day.
        ActivityBrowserActivity screen = Robolectric.buildActivity(ActivityBrowserActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        assertEquals("[Bench Press, Squat]", titles(list, 2));
        // Both rows are ticked, so it does not matter which definition is at child 0.
        layout(list);
        list.getChildAt(0).findViewById(com.facebook.R.id.checkbox).performClick();
        list.getChildAt(1).findViewById(com.facebook.R.id.checkbox).performClick();
        TextView add = screen.findViewById(com.facebook.R.id.button);
        // The add button must be visible once the two rows are ticked.
        assertEquals(View.VISIBLE, add.getVisibility());
        assertEquals("Add exercises", add.getText().toString());
        add.performClick();
        // Adding finishes the screen asynchronously; this waits for up to 50 idle rounds.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            idle();
        }
        // The result is not handed back to the caller here; the test checks the stored rows
        // instead.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    /** Opens the muscle group filter from the browser, turns the figure if asked, touches it at this share of its height and hands the result back. */
    private static View touchBodyMap(ActivityBrowserActivity screen, boolean back, float height) throws InterruptedException {
        screen.findViewById(R.id.btn_filter_musclegroups).performClick();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        FilterMuscleGroupActivity filter = Robolectric.buildActivity(FilterMuscleGroupActivity.class, request.intent).setup().get();
        View map = filter.findViewById(R.id.select_muscle_group);
        // The rotate button turns the figure to its back before the touch.
        if (back) {
            map.findViewById(R.id.button_rotate).performClick();
        }
        // Idling first lets the rotation and the layout settle, so the touch view has its real
        // size.
        idle();
        View touch = map.findViewById(R.id.touch);
        int x = touch.getWidth() / 2;
        // For a touch view 1000 px high and height 0.9, y is 900.
        int y = (int) (touch.getHeight() * height);
        // A down and an up at the same point make a tap.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        // A single tap is enough for the picker to finish with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The map is returned so the caller can inspect its highlight layers after the filter has
        // finished.
        return map;
    }

    /** The colour a shown highlight layer draws in its middle at this share of its height. */
    private static int shownAt(View layer, float height) {
        // isShown fails if the layer or any of its ancestors is not visible, for example the back
        // layer before rotating.
        assertTrue(layer.isShown());
        // createBitmap throws IllegalArgumentException if the layer has zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(layer.getWidth(), layer.getHeight(), Bitmap.Config.ARGB_8888);
        layer.draw(new Canvas(bitmap));
        // The pixel is sampled at the same x-middle and height share as touchBodyMap's touch.
        return bitmap.getPixel(bitmap.getWidth() / 2, (int) (bitmap.getHeight() * height));
    }

    /**
     * Inserts one definition; musc_prim and musc_prim_keys get the same string, so the muscle
     * tests control both columns at once.
     */
    private static void definition(SQLiteDatabase db, long id, String name, int type, String equipment, String muscles) {
        ContentValues values = new ContentValues();
        values.put("actdefid", id);
        values.put("name", name);
        values.put("name_safe", name);
        values.put("activitytype", type);
        values.put("difficulty", 0);
        values.put("def_set_type", 0);
        values.put("readonly", 0);
        values.put("addable", 1);
        values.put("equipment", equipment);
        values.put("musc_prim", muscles);
        values.put("musc_prim_keys", muscles);
        // insertOrThrow raises SQLException instead of returning -1 when the insert fails.
        db.insertOrThrow("activitydef", null, values);
    }

    /** Waits until the list holds the expected number of rows and returns their titles, sorted. */
    private static String titles(RecyclerView list, int expected) throws InterruptedException {
        // If the count is never reached, the method returns whatever the adapter holds, and the
        // caller's equality assertion then shows the actual titles.
        for (int i = 0; i < 50 && (list.getAdapter().getItemCount() != expected); i++) {
            idle();
        }
        List<String> titles = new ArrayList<>();
        // This reads the adapter's items field directly; an item that is not an ActivityItem
        // throws ClassCastException.
        for (Object item : ((ActivityListItemAdapter<?>) list.getAdapter()).items) {
            titles.add(((ActivityItem) item).title);
        }
        java.util.Collections.sort(titles);
        return titles.toString();
    }

    private static void layout(View view) {
        // Exact 1080 by 1920 px specs let the RecyclerView bind and attach the rows that fit in
        // that area.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static void idle() throws InterruptedException {
        // The sleep gives background work time to post its results; idle then runs everything
        // queued on the main looper, so a loop of 50 rounds sleeps at most 2.5 s.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
