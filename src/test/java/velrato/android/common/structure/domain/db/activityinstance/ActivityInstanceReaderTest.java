/*
 * Tests ActivityInstanceReader on rows written straight into the actinst table. Each test sets the
 * current user id to 7, inserts rows made by row(), and builds a reader by hand with a new
 * ActivityMapper and UserProfile.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.AppBase;
import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;

/** The ordinal a new diary or plan-day activity gets: one past the highest of its day. */
@RunWith(RobolectricTestRunner.class)
public class ActivityInstanceReaderTest {

    @Test
    public void nextOrdinalFollowsTheHighestOfTheDayOrThePlanDay() {
        // Stored through the raw editor with commit(); the user-8 row is left out of the expected
        // result below, so the reader goes by this id.
        AppBase.prefs.prefs.edit().putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        DateTime today = DateTime.now();
        db.insert("actinst", null, row(7, 1, today.atNoon().getMillis(), null, null));
        db.insert("actinst", null, row(7, 2, today.atNoon().getMillis() + 60_000, null, null));
        // Yesterday's, another user's and plan template rows do not count for today.
        db.insert("actinst", null, row(7, 9, today.atTime(0, 0, 0).getMillis() - 3_600_000, null, null));
        db.insert("actinst", null, row(8, 5, today.atNoon().getMillis(), null, null));
        // User 0, no timestamp, and a plan and day id: a plan template row.
        db.insert("actinst", null, row(0, 4, null, 3L, 2));
        db.insert("actinst", null, row(0, 6, null, 3L, 1));

        ActivityInstanceReader reader = new ActivityInstanceReader();
        reader.mapper = new ActivityMapper();
        reader.userRepository = new UserProfile();
        // Today's ords for user 7 are 1 and 2, so 2 + 1 = 3; yesterday's 9, user 8's 5 or a
        // template 6 would each give a larger result if counted.
        assertEquals(Integer.valueOf(3), reader.getNextOrdinal(today).toBlocking().value());
        // Plan 3, day 2 holds ord 4, giving 5; day 1's ord 6 would give 7 if it counted.
        assertEquals(Integer.valueOf(5), reader.getNextOrdinalForDay(3L, 2).toBlocking().value());
        // A plan day with no rows starts at 1.
        assertEquals(Integer.valueOf(1), reader.getNextOrdinalForDay(3L, 4).toBlocking().value());
    }

    @Test
    public void dayListIncludesAnActivityAtMidnight() {
        AppBase.prefs.prefs.edit().putInt("profile.userid", 7).commit();
        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        DateTime today = DateTime.now();
        // A timestamp exactly at today's midnight, so the lower bound of the day range must be
        // inclusive.
        db.insert("actinst", null, row(7, 1, today.atTime(0, 0, 0).getMillis(), null, null));

        ActivityInstanceReader reader = new ActivityInstanceReader();
        reader.mapper = new ActivityMapper();
        reader.userRepository = new UserProfile();
        assertEquals(1, reader.getByDateRange(today).toBlocking().value().size());
    }

    /**
     * Timestamp, plan and day are boxed so they can be null; ContentValues stores null as SQL
     * NULL, and every other column gets a fixed value.
     */
    private static ContentValues row(int user, int ord, Long timestamp, Long plan, Integer day) {
        ContentValues values = new ContentValues();
        values.put("actdefid", 2);
        values.put("user_id", user);
        values.put("ord", ord);
        values.put("timestamp", timestamp);
        values.put("plan_definition_local_id", plan);
        values.put("dayid", day);
        values.put("modified", 0);
        values.put("deleted", 0);
        values.put("set_type", 0);
        values.put("linked_to_next_in_order", 0);
        return values;
    }
}
