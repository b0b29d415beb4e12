/*
 * Counts calendar days from date1 to date2. Both instants are copied into default-zone Calendars
 * and cut back to local midnight. Each midnight is then shifted by its zone and DST offsets, and
 * the millisecond gap is truncated to whole days, which is negative when date2 is earlier.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class DayDifference {
    public static int daysBetween(DateTime date1, DateTime date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTimeInMillis(date1.getMillis());
        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(date2.getMillis());

        c1 = stripTime(c1);
        c2 = stripTime(c2);

        // Adding the offsets turns each local midnight into an exact multiple of 24 hours, so a
        // daylight-saving change between the dates cannot leave a 23-hour gap that truncates to 0
        // days.
        long day1 = c1.getTimeInMillis() + c1.get(Calendar.ZONE_OFFSET) + c1.get(Calendar.DST_OFFSET);
        long day2 = c2.getTimeInMillis() + c2.get(Calendar.ZONE_OFFSET) + c2.get(Calendar.DST_OFFSET);
        long diff = (int) TimeUnit.DAYS.convert(day2 - day1, TimeUnit.MILLISECONDS);
        return (int) diff;
    }

    private static Calendar stripTime(Calendar c) {
        c.set(Calendar.HOUR_OF_DAY, 0); // anything 0 - 23
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }
}
