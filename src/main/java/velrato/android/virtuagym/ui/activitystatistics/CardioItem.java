package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import velrato.android.common.structure.data.db.CursorUtils;

/**
 * A cardio row of the statistics list, read from the cursor of getDistanceInstances: duration in
 * seconds, distance, speed, and whether the definition tracks a distance.
 */
final class CardioItem implements ActivityItem {
    private final String day;
    private final String month;
    final int duration;
    final float distance;
    final float speed;
    final boolean usesDistance;

    CardioItem(Cursor cursor) {
        long timestamp = CursorUtils.getLong(cursor, "timestamp");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        // The full month name, as in SetDetailItem.
        month = (new SimpleDateFormat("MMMM", Locale.getDefault())).format(calendar.getTime());
        duration = cursor.getInt(cursor.getColumnIndex("duration"));
        distance = cursor.getFloat(cursor.getColumnIndex("distance"));
        speed = cursor.getFloat(cursor.getColumnIndex("speed"));
        usesDistance = cursor.getInt(cursor.getColumnIndex("hasdistance")) == 1;
    }

    @Override
    public final String getDay() {
        return day;
    }

    @Override
    public final String getMonth() {
        return month;
    }
}
