/*
 * Round-trips an ExerciseEntry through ActivityMapper.toContentValues and fromCursor by way of an
 * in-memory MatrixCursor, and checks how the ExerciseEntry constructor normalizes order, server id
 * and sets.
 */
package velrato.android.common.structure.domain.model.exercise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentValues;
import android.database.MatrixCursor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

@RunWith(RobolectricTestRunner.class)
public class ActivityMapperTest {

    private static ExerciseEntry entry(int order, Long serverId, List<ExerciseSet> sets) {
        // Fixed values that the asserts below read back: definition 145, kcal 250, 300 s, set type
        // REPS; only order, server id and sets vary.
        return new ExerciseEntry(null, serverId, 145L, 7, 90, 0, new TimeSpan(300, TimeUnit.SECONDS), true, 250,
                new Speed(10f, null), new Distance(5f, null), null, null, null, null, null, order,
                DateTime.ofMillis(1_700_000_000_000L), DateTime.ofMillis(1_700_000_100_000L), sets, SetType.REPS,
                "note", "ext", "origin", false, "client", false, false);
    }

    @Test
    public void rowWrittenForAnEntryReadsBackTheSameActivity() {
        List<ExerciseSet> sets = new ArrayList<>(Arrays.asList(
                new ExerciseSet(10, new Weight(20f, null), SetType.REPS, 60),
                new ExerciseSet(8, new Weight(25f, null), SetType.REPS, 45)));
        // The entry's local id is null; the _id column added next is what fromCursor reads as
        // localId.
        ContentValues values = ActivityMapper.toContentValues(entry(3, 99L, sets));
        values.put("_id", 5L);

        // Column names and row values share an index, so the cursor row carries exactly what
        // toContentValues wrote, in keySet order.
        String[] columns = values.keySet().toArray(new String[0]);
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            row[i] = values.get(columns[i]);
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        cursor.addRow(row);
        // fromCursor reads the current row, so the cursor must be on it first.
        cursor.moveToFirst();

        // The cast narrows the mapper's return type to ExerciseEntry.
        ExerciseEntry read = (ExerciseEntry) new ActivityMapper().fromCursor(cursor);
        assertEquals(Long.valueOf(5L), read.localId);
        assertEquals(Long.valueOf(99L), read.serverId);
        assertEquals(145L, read.definitionId);
        assertEquals(250, read.kcal.first);
        assertEquals(300, read.duration.getTotalSeconds());
        assertEquals(3, read.order);
        assertEquals(SetType.REPS, read.setType);
        // Both sets survive the round trip, including the second set's reps, weight and its fourth
        // constructor value read back as order.
        assertEquals(2, read.sets.size());
        assertEquals(8, read.sets.get(1).reps);
        assertEquals(25f, read.sets.get(1).weight.value, 0.001f);
        assertEquals(45, read.sets.get(1).order);
    }

    @Test
    public void orderIsAtLeastOneAndNonPositiveIdsAreNull() {
        ExerciseEntry e = entry(0, 0L, null);
        // An order of 0 is raised to 1.
        assertEquals(1, e.order);
        // A server id of 0 becomes null.
        assertNull(e.serverId);
        // Null sets become an empty list.
        assertEquals(0, e.sets.size());
    }
}
