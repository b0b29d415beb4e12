/*
 * Writes two activity definitions and plan template rows into the app's database and checks the
 * totals DurationQuery gives for two plans and for no plan.
 */
package velrato.android.common.structure.domain.db.plan;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.component.AppComponentHolder;

/** The planned length of a workout plan, from its template rows (no timestamp) in the app's database. */
@RunWith(RobolectricTestRunner.class)
public class DurationQueryTest {

    @Test
    public void setsRestsAndCardioAddUpAndLongPlansRoundUpToFiveMinutes() {
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // Definition 1 has activity type 0 and definition 2 type 1; the sums below treat the first
        // as a timed activity and the second as sets.
        db.execSQL("insert into activitydef (actdefid, name, name_safe, activitytype, difficulty, def_set_type) values (1, 'Running', 'Running', 0, 1, 0), (2, 'Push-ups', 'Push-ups', 1, 1, 0)");
        // Plan 7: 3 x 10 reps (120 s), rests 60, 60, 60 and 90 after it; 300 s running; a deleted and a logged row.
        db.insert("actinst", null, row(7, 2, 0, null));
        db.insert("actinst", null, row(7, 1, 300, null));
        ContentValues deleted = row(7, 1, 900, null);
        deleted.put("deleted", 1);
        db.insert("actinst", null, deleted);
        // A row with a timestamp counts as logged and must add nothing, like the deleted row above
        // it.
        db.insert("actinst", null, row(7, 1, 900, System.currentTimeMillis()));
        // Plan 8: 16 min 40 s of running.
        db.insert("actinst", null, row(8, 1, 1000, null));

        DurationQuery query = new DurationQuery();
        // 120 + 60 + 60 + 60 + 90 + 300 = 690, which stays exact without rounding.
        assertEquals(690, query.getDurationForPlan(7L).toBlocking().value().getTotalSeconds());
        // 1000 s rounds up to the next multiple of 300 s: 1200 s, or 20 min.
        assertEquals(20 * 60, query.getDurationForPlan(8L).toBlocking().value().getTotalSeconds());
        // A null plan id gives zero rather than an error.
        assertEquals(0, query.getDurationForPlan(null).toBlocking().value().getTotalSeconds());
    }

    /**
     * Each row gets the same reps, rests and rest after the exercise, whatever its type; only
     * plan, definition, duration and timestamp vary.
     */
    private static ContentValues row(long plan, long definition, int duration, Long timestamp) {
        ContentValues values = new ContentValues();
        values.put("plan_definition_local_id", plan);
        values.put("actdefid", definition);
        values.put("duration", duration);
        values.put("timestamp", timestamp);
        values.put("modified", 0);
        values.put("deleted", 0);
        values.put("set_type", 0);
        values.put("linked_to_next_in_order", 0);
        values.put("reps", ByteArrayConverter.intsToBytes(Arrays.asList(10, 10, 10)));
        values.put("rests_after_sets", "60,60,60");
        values.put("inst_rest_after_exercise", 90);
        return values;
    }
}
