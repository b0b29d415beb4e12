/*
 * Reads one cardio row into display values. The timestamp becomes a day-of-month number and an
 * abbreviated month name, using the device's default time zone and locale. Duration, distance,
 * kcal and speed are kept for the graph: getValue gives rounded integers for bar heights, using
 * the same mode numbering as CardioMaxValueProvider, and getFormattedValue gives the label text.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.database.Cursor;
import android.text.format.DateUtils;

import velrato.android.common.structure.data.db.CursorUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

final class CardioStatisticsItem extends StatisticsItem {

    private String day;
    private String month;
    private int duration;
    private float distance;
    private int kcal;
    private float speed;

    public CardioStatisticsItem(Cursor cursor) {
        bind(cursor);
    }

    @Override
    final void bind(Cursor cursor) {
        long timestamp = CursorUtils.getLong(cursor, "timestamp");

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestamp);
        // The day has no padding, so the seventh shows as "7", not "07".
        day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));

        month = (new SimpleDateFormat("MMM", Locale.getDefault())).format(calendar.getTime());

        duration = cursor.getInt(cursor.getColumnIndex("duration"));
        distance = cursor.getFloat(cursor.getColumnIndex("distance"));
        kcal = cursor.getInt(cursor.getColumnIndex("kcal"));
        speed = cursor.getFloat(cursor.getColumnIndex("speed"));
    }

    @Override
    final String getDay() {
        return day;
    }

    @Override
    final String getMonth() {
        return month;
    }

    @Override
    final int getValue(int position) {
        switch (position) {
            case 0:
                return duration;
            case 1:
                return Math.round(distance);
            case 2:
                return kcal;
            case 3:
                return Math.round(speed);
        }

        return 0;
    }

    @Override
    final String getFormattedValue(int position) {
        switch (position) {
            case 0:
                // Duration is treated as seconds, so 3725 becomes "1:02:05".
                return DateUtils.formatElapsedTime(duration);
            case 1:
                // Formatted to one decimal in the default locale, then a trailing zero is dropped:
                // 5.04 gives "5.0" and then "5", while 5.26 stays "5.3".
                return stripTrailingZeros(String.format("%.1f", distance));
            case 2:
                return String.valueOf(kcal);
            case 3:
                return stripTrailingZeros(String.format("%.1f", speed));
        }

        // Unknown positions get an empty label.
        return "";
    }
}
