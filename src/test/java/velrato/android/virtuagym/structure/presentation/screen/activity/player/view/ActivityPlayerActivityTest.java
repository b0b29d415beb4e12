/*
 * Runs the activity player over two entries inserted for today, each lasting 1 second, and checks
 * the done flag in actinst at each step. The first test follows play, the rest countdown, the skip
 * and the workout summary. The second marks the last entry as grouped with a next one and checks
 * the player still moves on to it. Screens are driven through clicks and the action bar title, and
 * every wait is a bounded loop of sleep plus main-looper idle.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.db.activityinstance.operation.InsertActivityInstance;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.model.PlayerItem;

/** The player plays the day's activities one after the other, marks each done when its time runs out (not before), ends with the summary. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPlayerActivityTest {

    @Test
    public void playsActivitiesAndMarksThemDone() throws Exception {
        // Basic-auth profile with user id 7, committed before any screen is built.
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "player@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // Definition rows go in first so the entries below reference existing definitions.
        definition(db, 401L, "Rowing");
        definition(db, 402L, "Cycling");
        DateTime now = DateTime.now();
        ExerciseEntry rowing = entry(401L, 1, now);
        ExerciseEntry cycling = entry(402L, 2, now);
        // Both entries go in one insert; the count 2 confirms both rows, whose localIds then
        // become the PlayerItem ids.
        assertEquals(Integer.valueOf(2), new InsertActivityInstance(Arrays.asList(rowing, cycling)).execute().toBlocking().value());

        // As Navigator.openActivityPlayer opens it from the diary day.
        Activity diary = Robolectric.buildActivity(Activity.class).create().get();
        // Items in play order, starting at index 0, which is Rowing.
        ActivityPlayerActivity player = Robolectric.buildActivity(ActivityPlayerActivity.class, ActivityPlayerActivity.createIntent(diary,
                Arrays.asList(new PlayerItem(rowing.localId, 401L), new PlayerItem(cycling.localId, 402L)), 0)).setup().get();
        waitFor(player, "Rowing");
        // The page is ready once it shows the activity's figures.
        TextView figure = player.findViewById(R.id.main_stat_value);
        // Up to 100 rounds, about 5 s, until the main figure shows text.
        for (int i = 0; i < 100 && figure.getText().length() == 0; i++) {
            idle();
        }
        assertTrue(figure.getText().length() > 0);

        // Play: the first activity's time runs out, it is marked done and the player moves on.
        player.findViewById(R.id.videoframe).performClick();
        // With a 1-second duration the first activity ends quickly; the loop allows about 5 s for
        // its done flag to become 1.
        for (int i = 0; i < 100 && done(db, rowing.localId) == 0; i++) {
            idle();
        }
        assertEquals(1, done(db, rowing.localId));
        waitFor(player, "Cycling");
        // Between the two a rest countdown announces the next activity (30 s when no rest period is set).
        Fragment page = player.getSupportFragmentManager().findFragmentById(R.id.player_page_container);
        DialogFragment pause = null;
        for (int i = 0; i < 50 && pause == null; i++) {
            idle();
            pause = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("pause");
        }
        View rest = pause.getDialog().getWindow().getDecorView();
        // The subtitle names the next activity with 00:01, matching the 1-second duration given to
        // each entry.
        assertEquals("Cycling 00:01", ((TextView) rest.findViewById(R.id.subtitle)).getText().toString());
        TextView countdown = rest.findViewById(R.id.countdown);
        String start = countdown.getText().toString();
        // String comparison works because both sides are zero-padded mm:ss. Accepting above 00:25
        // up to 00:30 allows for time already counted before the read.
        assertTrue(start, start.compareTo("00:25") > 0 && start.compareTo("00:30") <= 0);
        // Up to 60 rounds, about 3 s, for the text to change. The new text must then be lower,
        // showing it counts down rather than merely redraws.
        for (int i = 0; i < 60 && countdown.getText().toString().equals(start); i++) {
            idle();
        }
        assertTrue(countdown.getText().toString().compareTo(start) < 0);
        // While the rest counts down, the next activity is not played yet, so not stored as done.
        assertEquals(0, done(db, cycling.localId));

        // Skipping the rest plays the next activity; when it ends too the workout summary shows.
        rest.findViewById(R.id.button_skip).performClick();
        // Waits up to about 5 s for the summary fragment; by then the second activity must have
        // run and been stored as done.
        for (int i = 0; i < 100 && player.getSupportFragmentManager().findFragmentByTag("workout_completed") == null; i++) {
            idle();
        }
        assertEquals(1, done(db, cycling.localId));
        assertNotNull(player.getSupportFragmentManager().findFragmentByTag("workout_completed"));
    }

    /** A last activity still marked as linked to a next one is played after the one before it. */
    @Test
    public void lastLinkedActivityIsPlayed() throws Exception {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "player@example.com").putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        definition(db, 401L, "Rowing");
        definition(db, 402L, "Cycling");
        DateTime now = DateTime.now();
        ExerciseEntry rowing = entry(401L, 1, now);
        ExerciseEntry cycling = entry(402L, 2, now);
        // The last entry is flagged as grouped with a next one although none follows it.
        cycling.setGroupedWithNext(true);
        assertEquals(Integer.valueOf(2), new InsertActivityInstance(Arrays.asList(rowing, cycling)).execute().toBlocking().value());

        Activity diary = Robolectric.buildActivity(Activity.class).create().get();
        ActivityController<ActivityPlayerActivity> controller = Robolectric.buildActivity(ActivityPlayerActivity.class, ActivityPlayerActivity.createIntent(diary,
                Arrays.asList(new PlayerItem(rowing.localId, 401L), new PlayerItem(cycling.localId, 402L)), 0)).setup();
        // The controller is kept so finally can destroy the player even when an assertion fails.
        ActivityPlayerActivity player = controller.get();
        try {
            waitFor(player, "Rowing");
            TextView figure = player.findViewById(R.id.main_stat_value);
            for (int i = 0; i < 100 && figure.getText().length() == 0; i++) {
                idle();
            }

            player.findViewById(R.id.videoframe).performClick();
            for (int i = 0; i < 100 && done(db, rowing.localId) == 0; i++) {
                idle();
            }
            assertEquals(1, done(db, rowing.localId));
            // Reaching the Cycling title is the check here; this test does not wait for Cycling to
            // be marked done.
            waitFor(player, "Cycling");
        } finally {
            // The player leaves the process-wide player buses, so it cannot act in the next test.
            controller.destroy();
        }
    }

    /**
     * Writes a minimal activitydef row with type, difficulty, set type and pro all 0.
     * insertOrThrow fails the test on a rejected row.
     */
    private static void definition(SQLiteDatabase db, long id, String name) {
        ContentValues values = new ContentValues();
        values.put("actdefid", id);
        values.put("name", name);
        values.put("name_safe", name);
        values.put("activitytype", 0);
        values.put("difficulty", 0);
        values.put("def_set_type", 0);
        values.put("pro", 0);
        db.insertOrThrow("activitydef", null, values);
    }

    /**
     * Builds an unsaved entry with a 1-second duration at the given order and instant; callers
     * read its localId only after inserting it.
     */
    private static ExerciseEntry entry(long definitionId, int order, DateTime now) {
        return new ExerciseEntry(null, null, definitionId, 7, 0, 0, new TimeSpan(1, TimeUnit.SECONDS), false, 10,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, order, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
    }

    /**
     * Polls the action bar title for about 5 s at most; String.valueOf keeps a null title from
     * throwing.
     */
    private static void waitFor(ActivityPlayerActivity player, String title) throws InterruptedException {
        for (int i = 0; i < 100 && !title.equals(String.valueOf(player.getSupportActionBar().getTitle())); i++) {
            idle();
        }
        assertEquals(title, String.valueOf(player.getSupportActionBar().getTitle()));
    }

    /**
     * longForQuery returns the first column of the first row and throws SQLiteDoneException when
     * no row matches.
     */
    private static int done(SQLiteDatabase db, long id) {
        return (int) DatabaseUtils.longForQuery(db, "SELECT done FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * One poll step: a 50 ms sleep, then the queued main-looper tasks run.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
