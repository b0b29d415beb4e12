/*
 * Wraps a point in time, stored as a count in a TimeUnit, and answers calendar questions about it.
 * Every calendar step goes through toCalendar, which builds a fresh Calendar in the device's
 * default time zone and locale, so the day, week and year answers follow those settings. Methods
 * that move the time return new instances, and the fields never change.
 */
package velrato.android.common.structure.data.measurement;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class DateTime {
    /**
     * Raw count in timeUnit, not always milliseconds: ofSeconds stores seconds here, so read it
     * through getMillis or getSeconds.
     */
    private final long millis;
    private final TimeUnit timeUnit;

    public DateTime(long time, TimeUnit timeUnit) {
        this.millis = time;
        this.timeUnit = timeUnit;
    }

    public static DateTime ofMillis(long millis) {
        return new DateTime(millis, TimeUnit.MILLISECONDS);
    }

    public static DateTime ofSeconds(long seconds) {
        return new DateTime(seconds, TimeUnit.SECONDS);
    }

    public static DateTime now() {
        return new DateTime(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * TimeUnit conversion truncates toward zero, so 1500 milliseconds gives 1.
     */
    public final long getSeconds() {
        return timeUnit.toSeconds(millis);
    }

    public final long getMillis() {
        return timeUnit.toMillis(millis);
    }

    public final Date toDate() {
        return new Date(getMillis());
    }

    public final DateTime atNoon() {
        return atTime(12, 0, 0);
    }

    public final DateTime atEndOfDay() {
        return atTime(23, 59, 59);
    }

    public final DateTime endOfWeek() {
        Calendar endOfWeek = toCalendar(this);
        // The time of day is kept. With Sunday (1) as the first day, 1 + 6 gives Saturday (7).
        endOfWeek.set(Calendar.DAY_OF_WEEK, endOfWeek.getFirstDayOfWeek() + 6);
        return new DateTime(endOfWeek.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public final DateTime startOfWeek() {
        Calendar startOfWeek = toCalendar(this);
        startOfWeek.set(Calendar.DAY_OF_WEEK, startOfWeek.getFirstDayOfWeek());
        return new DateTime(startOfWeek.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    public final boolean isToday() {
        return isSameDay(now());
    }

    /**
     * add carries into the year, so on the last day of a year this checks the first day of the
     * next year, which is why isSameDay also compares the year.
     */
    public final boolean isTomorrow() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return isSameDay(new DateTime(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS));
    }

    public final boolean isYesterday() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        return isSameDay(new DateTime(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS));
    }

    /**
     * Both day of year and year must match, because day 45 recurs in every year.
     */
    public final boolean isSameDay(DateTime other) {
        boolean sameDay = dayOfYear(other) == dayOfYear(this);
        boolean sameYear = yearOf(other) == yearOf(this);
        return sameDay && sameYear;
    }

    private static int dayOfYear(DateTime other) {
        return toCalendar(other).get(Calendar.DAY_OF_YEAR);
    }

    public static int weekOfYear(DateTime other) {
        return toCalendar(other).get(Calendar.WEEK_OF_YEAR);
    }

    public final int getDayOfMonth() {
        return toCalendar(this).get(Calendar.DAY_OF_MONTH);
    }

    public static int yearOf(DateTime other) {
        return toCalendar(other).get(Calendar.YEAR);
    }

    public final int getMonth() {
        return toCalendar(this).get(Calendar.MONTH);
    }

    /**
     * Compares instants strictly, so equal times give false for both isBefore and isAfter.
     */
    public final boolean isBefore(DateTime other) {
        return toCalendar(this).before(toCalendar(other));
    }

    public final boolean isAfter(DateTime other) {
        return toCalendar(this).after(toCalendar(other));
    }

    public final String relativeTimeString() {
        // Builds an abbreviated phrase relative to the current clock, with no minimum resolution.
        return DateUtils.getRelativeTimeSpanString(getMillis(), System.currentTimeMillis(), 0L, DateUtils.FORMAT_ABBREV_RELATIVE).toString();
    }

    /**
     * Keeps the date in the default time zone and zeroes milliseconds, so two results for the same
     * day and time compare equal.
     */
    public final DateTime atTime(int hourOfDay, int minute, int second) {
        Calendar calendar = toCalendar(this);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        calendar.set(Calendar.MILLISECOND, 0);
        return new DateTime(calendar.getTimeInMillis(), TimeUnit.MILLISECONDS);
    }

    /**
     * Each call creates a new Calendar, so callers may change it without touching other results.
     */
    public static Calendar toCalendar(DateTime other) {
        Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(other.getMillis());
        return instance;
    }

    @Override
    public final String toString() {
        return toDate().toString();
    }
}
