/*
 * Holds one strength-exercise row for the detail list. The constructor decodes everything from the
 * cursor's current row: the date as day-of-month and full month name, plus per-set reps, seconds,
 * weights, a weights flag and the set type. isRepsSet and isSecondsSet let a view choose between
 * showing reps and showing timed seconds.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class SetDetailItem implements ActivityItem {

    private String day;
    private String month;

    public int[] reps;
    public int[] secondsInSets;
    public float[] weights;
    public boolean usesWeights;
    private SetType setType;

    public SetDetailItem(Cursor cursor) {
        long timestamp = CursorUtils.getLong(cursor, "timestamp");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        // Uses the full month name ("MMMM"), unlike the abbreviated "MMM" used by the graph items.
        month = (new SimpleDateFormat("MMMM", Locale.getDefault())).format(calendar.getTime());

        // Reps and weights are stored as blobs and decoded into one array entry per set.
        reps = ByteArrayConverter.bytesToInts(cursor.getBlob(cursor.getColumnIndex("reps")));
        secondsInSets = CursorUtils.getIntArray(cursor, "seconds_in_sets");
        weights = ByteArrayConverter.bytesToFloats(cursor.getBlob(cursor.getColumnIndex("weights")));
        // Only a stored 1 counts as using weights; any other value gives false.
        usesWeights = cursor.getInt(cursor.getColumnIndex("usesweights")) == 1;
        setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));
    }

    @Override
    public final String getDay() {
        return day;
    }

    @Override
    public final String getMonth() {
        return month;
    }

    public final boolean isRepsSet() {
        return setType == SetType.REPS;
    }

    public final boolean isSecondsSet() {
        return setType == SetType.SECONDS;
    }
}
