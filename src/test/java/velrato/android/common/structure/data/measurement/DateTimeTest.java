/*
 * Checks DateTime day and week boundaries and DateUtils month differences, using local-time
 * calendar dates built by a helper.
 */
package velrato.android.common.structure.data.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import fenterix.android.common.utils.DateUtils;

public class DateTimeTest {

    /**
     * Month is a 0-based Calendar constant; minutes are 0 and the local time zone applies.
     */
    private static DateTime at(int year, int month, int day, int hour) {
        return new DateTime(new GregorianCalendar(year, month, day, hour, 0).getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    @Test
    public void sameDayNeedsTheSameYear() {
        assertTrue(at(2024, Calendar.MARCH, 5, 8).isSameDay(at(2024, Calendar.MARCH, 5, 22)));
        assertFalse(at(2024, Calendar.MARCH, 5, 8).isSameDay(at(2023, Calendar.MARCH, 6, 8)));
    }

    @Test
    public void weekRunsFromTheFirstDayToSixDaysLater() {
        DateTime wednesday = at(2024, Calendar.MAY, 15, 10);
        Calendar start = DateTime.toCalendar(wednesday.startOfWeek());
        Calendar end = DateTime.toCalendar(wednesday.endOfWeek());
        // Compared with the calendar's own first weekday, so the test holds whether the locale
        // starts weeks on Sunday or Monday.
        assertEquals(start.getFirstDayOfWeek(), start.get(Calendar.DAY_OF_WEEK));
        // The week around 15 May stays inside one year, so subtracting DAY_OF_YEAR values cannot
        // wrap.
        assertEquals(6, end.get(Calendar.DAY_OF_YEAR) - start.get(Calendar.DAY_OF_YEAR));
    }

    @Test
    public void monthsBetweenDatesCrossTheYear() {
        // Counts calendar months, not elapsed time: one day across a year end already gives 1.
        assertEquals(Integer.valueOf(1), DateUtils.differenceInMonths(at(2023, Calendar.DECEMBER, 31, 0).toDate(), at(2024, Calendar.JANUARY, 1, 0).toDate()));
        // An earlier second date gives a negative count: March to January is -2.
        assertEquals(Integer.valueOf(-2), DateUtils.differenceInMonths(at(2024, Calendar.MARCH, 1, 0).toDate(), at(2024, Calendar.JANUARY, 1, 0).toDate()));
        // A null first date yields 0 rather than an exception.
        assertEquals(Integer.valueOf(0), DateUtils.differenceInMonths(null, at(2024, Calendar.JANUARY, 1, 0).toDate()));
    }
}
