/*
 * Checks the planner's add flow for definition 145 and a day two days ahead, opened with the
 * calendar intent. Pressing add must write one not-done entry for user 7 on that day and finish
 * with RESULT_OK. The test waits for the title, clicks, waits for finishing and then queries
 * actinst directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.db.activitydefinition.ActivityDefinitionRows;
import velrato.android.virtuagym.pro.anc.R;

/** The planner, opened for an activity definition and a day as the browser opens it, adds the activity to that day. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlannerActivityTest {

    @Test
    public void addButtonPlansTheActivityOnTheChosenDay() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "planner@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        ActivityDefinitionRows.insert(145L, "Rowing", 0);
        // Two days ahead: 2 × 24 × 3600 × 1000 = 172,800,000 ms added to now. A future day shows
        // the entry lands on the chosen day rather than today.
        DateTime day = DateTime.ofMillis(System.currentTimeMillis() + 2 * 24 * 3600 * 1000L);

        // As Navigator.openActivityPlanner (the browser's pick in the calendar flow) opens it.
        ActivityPlannerActivity screen = Robolectric.buildActivity(ActivityPlannerActivity.class,
                ActivityPlannerActivity.newCalendarIntent(RuntimeEnvironment.getApplication(), 145L, day)).setup().get();
        // String.valueOf turns a title not yet set into "null", so the loop keeps polling instead
        // of throwing. The definition's name as title shows it was read.
        for (int i = 0; i < 50 && !"Rowing".equals(String.valueOf(screen.getSupportActionBar().getTitle())); i++) {
            idle();
        }
        assertEquals("Rowing", screen.getSupportActionBar().getTitle().toString());

        screen.findViewById(R.id.add_activity_button).performClick();
        // Waits up to about 2.5 s for the planner to finish after saving.
        for (int i = 0; i < 50 && !screen.isFinishing(); i++) {
            idle();
        }
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // deleted = 0 counts only live rows. Exactly one must exist, on the chosen day, for user 7
        // and not done.
        Cursor c = db.rawQuery("SELECT timestamp, user_id, done FROM actinst WHERE actdefid = ? AND deleted = 0", new String[]{"145"});
        assertEquals(1, c.getCount());
        c.moveToFirst();
        assertTrue(DateTime.ofMillis(c.getLong(0)).isSameDay(day));
        assertEquals(7, c.getInt(1));
        assertEquals(0, c.getInt(2));
        c.close();
    }

    /**
     * One poll step: a 50 ms sleep, then the queued main-looper tasks run.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
