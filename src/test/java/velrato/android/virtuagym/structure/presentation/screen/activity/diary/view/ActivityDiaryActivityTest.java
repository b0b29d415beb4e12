/*
 * Exercises the activity diary screen in Robolectric against the app's real database. Each test
 * inserts definitions and entries for today, opens the diary the way the app does, and waits for
 * the list to fill. It then acts on a row and polls the actinst table until the stored value
 * changes. open() comes after insert(), so the screen's first load already sees the rows. Every
 * wait is a bounded loop of sleep plus main-looper idle, so a change that never happens ends in a
 * failed assertion rather than a hang.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.ActivityDiaryDayFragment;

/** The activity diary lists the logged-in user's activities of the day; a tap on a picture marks it done, a drag reorders. */
@RunWith(RobolectricTestRunner.class)
public class ActivityDiaryActivityTest {
    /**
     * Handle used by column() to read back what the screen stored.
     */
    private final SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
    /**
     * One instant serves as both the entries' dates and the day the intent opens, so the inserted
     * entries fall on the displayed day.
     */
    private final DateTime now = DateTime.now();

    @Test
    public void todaysActivityIsListedAndMarkedDone() throws Exception {
        ExerciseEntry entry = insert(145L, "Rowing", 1);
        ActivityDiaryActivity screen = open();
        RecyclerView list = list(screen, 1);
        View row = list.getChildAt(0);
        assertEquals("Rowing", ((TextView) row.findViewById(com.facebook.R.id.title)).getText().toString());
        // Before the tap the done marker on the row is hidden and the stored flag is 0.
        assertEquals(View.GONE, row.findViewById(R.id.done).getVisibility());
        assertEquals(0, column("done", entry.localId));

        // Tapping the picture marks the activity done.
        row.findViewById(R.id.thumbnail_frame).performClick();
        // At most 50 rounds of 50 ms plus a looper idle, about 2.5 s, stopping as soon as the
        // stored flag reads 1.
        for (int i = 0; i < 50 && column("done", entry.localId) == 0; i++) idle();
        assertEquals(1, column("done", entry.localId));
    }

    @Test
    public void draggingARowUpStoresTheNewOrder() throws Exception {
        ExerciseEntry rowing = insert(145L, "Rowing", 1);
        ExerciseEntry cycling = insert(146L, "Cycling", 2);
        ActivityDiaryActivity screen = open();
        // Rowing first confirms the starting order (orders 1 and 2) before the drag.
        assertEquals("Rowing", ((TextView) list(screen, 2).getChildAt(0).findViewById(com.facebook.R.id.title)).getText().toString());
        ActivityDiaryDayFragment day = null;
        // Keeps the last fragment whose user-visible hint is set. If none is set, day stays null
        // and the next call throws. A visible fragment of another type fails the cast.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            day = f.getUserVisibleHint() ? (ActivityDiaryDayFragment) f : day;
        }
        // What DragAndDropCallback reports when the second row is dragged onto the first and dropped.
        day.onItemMoved(1, 0);
        // Called after onItemMoved, in the order a drop produces; only then is the stored order
        // checked.
        day.onDragEnded();
        // Polls until cycling's ord is below rowing's, meaning the swap reached the table, for
        // about 2.5 s at most.
        for (int i = 0; i < 50 && column("ord", cycling.localId) >= column("ord", rowing.localId); i++) idle();
        // Orders count from 1, as ExerciseEntry (read back for an edit or a sync) counts them: no tie after an edit.
        assertEquals(1, column("ord", cycling.localId));
        assertEquals(2, column("ord", rowing.localId));
        // Reading the list again shows the screen also reloaded in the new order, not just the
        // table.
        assertEquals("Cycling", ((TextView) list(screen, 2).getChildAt(0).findViewById(com.facebook.R.id.title)).getText().toString());
    }

    /**
     * Writes a definition row, then one 600-second entry at the given order. It blocks on the
     * insert and asserts it reports 1. Callers then use entry.localId as the row's _id in actinst.
     */
    private ExerciseEntry insert(long definitionId, String name, int order) {
        ActivityDefinitionRows.insert(definitionId, name, 0);
        ExerciseEntry entry = new ExerciseEntry(null, null, definitionId, 7, 0, 0, new TimeSpan(600, TimeUnit.SECONDS), false, 80,
                new Speed(0f, null), new Distance(0f, null), null, null, null, null, null, order, now, now, null, SetType.REPS,
                null, null, null, false, null, true, false);
        assertEquals(Integer.valueOf(1), new InsertActivityInstance(Collections.singletonList(entry)).execute().toBlocking().value());
        return entry;
    }

    /**
     * Stores a basic-auth profile with user id 7 through commit(), which writes synchronously, so
     * the profile exists before the activity is created. setup() then drives the activity through
     * create, start and resume.
     */
    private ActivityDiaryActivity open() {
        AppBase.prefs.prefs.edit().putString("profile.authtype", "authtype.basicauth")
                .putString("profile.email", "diary@example.com").putInt("profile.userid", 7).commit();
        // As Navigator.openActivityDiary opens it.
        Intent intent = ActivityDiaryActivity.createIntent(RuntimeEnvironment.getApplication(), now, false);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return Robolectric.buildActivity(ActivityDiaryActivity.class, intent).setup().get();
    }

    /**
     * Looks the list up again each round because it may not exist at first, and waits for an
     * adapter with exactly rows items. If it never appears, the later calls fail on a null list.
     */
    private static RecyclerView list(ActivityDiaryActivity screen, int rows) throws InterruptedException {
        RecyclerView list = null;
        for (int i = 0; i < 50 && (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() != rows); i++) {
            idle();
            list = screen.findViewById(R.id.list);
        }
        assertEquals(rows, list.getAdapter().getItemCount());
        // An exact 1080 by 1920 measure and layout makes the RecyclerView create its child rows,
        // which getChildAt needs; unlaid out, it has none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Reads one integer column of the actinst row with the given _id. The name is pasted into the
     * SQL, and callers pass only fixed column names. If no row matches, moveToFirst returns false
     * and getInt throws.
     */
    private int column(String name, long id) {
        Cursor c = db.rawQuery("SELECT " + name + " FROM actinst WHERE _id = ?", new String[]{String.valueOf(id)});
        c.moveToFirst();
        int value = c.getInt(0);
        c.close();
        return value;
    }

    /**
     * One poll step: sleeps 50 ms so other threads can progress, then runs every task queued on
     * the main looper.
     */
    private static void idle() throws InterruptedException {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
