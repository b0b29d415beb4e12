/*
 * Writes body metrics in two BodyMetricInsert batches and reads the bodymetrics table back to
 * check that the second batch replaces only the row matching its user, type and day.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

/** The progress tracker's store: one measurement per type, user and day. */
@RunWith(RobolectricTestRunner.class)
public class BodyMetricInsertTest {

    @Test
    public void aSecondWeightOnTheSameDayReplacesTheFirstOnly() {
        // Noon, so one day earlier lands on yesterday's date.
        DateTime today = DateTime.now().atNoon();
        DateTime yesterday = DateTime.ofMillis(today.getMillis() - TimeUnit.DAYS.toMillis(1));
        // Each of the last three rows differs from the 80 kg row in just one of day, user or type.
        new BodyMetricInsert(Arrays.asList(new BodyMetric(7, "weight", 80f, today, "kg", true),
                new BodyMetric(7, "weight", 81f, yesterday, "kg", true),
                new BodyMetric(8, "weight", 60f, today, "kg", true),
                new BodyMetric(7, "waist", 90f, today, "cm", true))).execute().toBlocking().value();

        // Same user, type and day as the 80 kg row.
        new BodyMetricInsert(Arrays.asList(new BodyMetric(7, "weight", 79.5f, today, "kg", true))).execute().toBlocking().value();

        SQLiteDatabase db = AppComponentHolder.applicationComponent.getDatabase();
        // Sorted so the joined string has a fixed order; each row becomes "user type value;".
        try (Cursor c = db.rawQuery("select user_id, type, value from bodymetrics order by user_id, type, value", null)) {
            StringBuilder rows = new StringBuilder();
            while (c.moveToNext()) {
                rows.append(c.getInt(0)).append(' ').append(c.getString(1)).append(' ').append(c.getFloat(2)).append(';');
            }
            // Four rows, not five: 80.0 has given way to 79.5 and the other three are untouched.
            assertEquals("7 waist 90.0;7 weight 79.5;7 weight 81.0;8 weight 60.0;", rows.toString());
        }
    }
}
