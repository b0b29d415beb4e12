/*
 * Date and time helpers built on shared SimpleDateFormat instances, android.text.format.DateFormat
 * and android.text.format.Time, working in the default time zone. The boundary methods share one
 * pattern: set a Time from a moment, overwrite day, month or year fields, zero the time of day
 * with truncateTime, and convert back with toMillis(true), which normalises out-of-range fields.
 * The rest format epochs, parse a time of day, count calendar months between two dates, and test
 * for today's date.
 */
package fenterix.android.common.utils;

import android.text.format.DateFormat;
import android.text.format.Time;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public abstract class DateUtils {
	/**
	 * The z pattern letter appends the time zone name right after the seconds, with no space.
	 */
	public static String ISO8601 = "yyyy-MM-dd HH:mm:ssz";
	public static String ISO8601_TIMEONLY = "HH:mm:ss";
	public static String ISO8601_DATEONLY = "yyyy-MM-dd";
	public static String DATEONLY = "dd-MM-yyyy";

	public static final long SECOND_IN_MILLIS = 1000;
	public static final long MINUTE_IN_MILLIS = SECOND_IN_MILLIS * 60;
	public static final long HOUR_IN_MILLIS = MINUTE_IN_MILLIS * 60;
	public static final long DAY_IN_MILLIS = HOUR_IN_MILLIS * 24;
	public static final long WEEK_IN_MILLIS = DAY_IN_MILLIS * 7;
	
	public static SimpleDateFormat FORMATTER_ISO8601 = new SimpleDateFormat(ISO8601);
	public static SimpleDateFormat FORMATTER_ISO8601_DATEONLY = new SimpleDateFormat(ISO8601_DATEONLY);
	/**
	 * Day and abbreviated month name, using the default locale for the month text.
	 */
	public static SimpleDateFormat TODAY_SHORTER = new SimpleDateFormat("d MMM");
	public static SimpleDateFormat FORMATTER_DATEONLY = new SimpleDateFormat(DATEONLY);
	
	public static String formatISO8601(long epoch) {
		return FORMATTER_ISO8601.format(new Date(epoch));
	}
	
	public static String formatISO8601DateOnly(long epoch) {
		return FORMATTER_ISO8601_DATEONLY.format(new Date(epoch));
	}
	
	public static CharSequence getISO8601Date(long epoch) {
		return DateFormat.format(ISO8601_DATEONLY, epoch);
	}
	
	public static CharSequence getISO8601Time(long epoch) {
		return DateFormat.format(ISO8601_TIMEONLY, epoch);
	}
	
	/**
	 * The formatted date is followed by the raw millisecond value in parentheses, e.g. epoch 0
	 * ends in " (0)".
	 */
	public static String formatTimestamp(long epoch) {
		return formatISO8601(epoch)+" ("+epoch+')';
	}
	
	public static long getStartOfCurrentMonth() {
		Time time = new Time();
		time.set(System.currentTimeMillis());
		time.monthDay = 1;
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}

	public static long getStartOfCurrentYear() {
		Time time = new Time();
		time.set(System.currentTimeMillis());
		time.monthDay = 1;
		time.month = 0;
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}
	
	public static long getStartOfDay(long current) {
		Time time = new Time();
		time.set(current);
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}
	
	/**
	 * The time is set to 23:59:59 with no milliseconds, so the last second of the day is included
	 * only up to its start.
	 */
	public static long getEndOfDay(long current) {
		Time time = new Time();
		time.set(current);
		time.hour = 23;
		time.minute = 59;
		time.second = 59;
		time.allDay = false;
		return time.toMillis(true);
	}
	
	/**
	 * In December, month becomes 12, and toMillis normalises that to January of the next year.
	 */
	public static long getStartOfNextMonth() {
		Time time = new Time();
		time.set(System.currentTimeMillis());
		time.monthDay = 1;
		time.month++;
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}
	
	public static long getStartOfNextYear() {
		Time time = new Time();
		time.set(System.currentTimeMillis());
		time.monthDay = 1;
		time.year++;
		time.month = 0;
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}
	
	public static long getStartOfYear(int year) {
		Time time = new Time();
		time.year = year;
		time.monthDay = 1;
		time.month = 0;
		truncateTime(time);
		time.allDay = true;
		return time.toMillis(true);
	}
	
	/**
	 * The result is milliseconds for that time of day on the epoch's first day in the default
	 * zone; -1 means the text did not match HH:mm:ss.
	 */
	public static long parseIS8601Time(String s) {
		try {
			return new SimpleDateFormat(ISO8601_TIMEONLY).parse(s).getTime();
		} catch (ParseException x) {
			return -1;
		}
	}
	
	private static void truncateTime(Time time) {
		time.hour = 0;
		time.minute = 0;
		time.second = 0;
	}

    /**
     * Get months between two java.util.Date's; 0 if either is null.
     */
    public static Integer differenceInMonths(Date date1, Date date2){
        // Null input yields 0, the same as two dates in one month.
        Integer result = 0;
        if((date1 != null) && (date2 != null)){
            Calendar calendarDate1 = new GregorianCalendar();
            calendarDate1.setTime(date1);
            Calendar calendarDate2 = new GregorianCalendar();
            calendarDate2.setTime(date2);
            result = differenceInMonths(calendarDate1, calendarDate2);
        }
        return result;
    }

    /**
     * Returns the months between two dates.
     *
     * Warning: if date2 is before date1 the result is negative.
     */
    private static Integer differenceInMonths(Calendar date1, Calendar date2) {
        Integer result = 0;
        if((date1 != null) && (date2 != null)) {
            Integer y1, m1, y2, m2, months1, months2;
            y1 = date1.get(Calendar.YEAR);
            m1 = date1.get(Calendar.MONTH);
            y2 = date2.get(Calendar.YEAR);
            m2 = date2.get(Calendar.MONTH);
            months1 = y1 * 12 + m1;
            months2 = y2 * 12 + m2;
            result = months2 - months1;
        }
        return result;
    }

    /**
     * month is zero-based as in Calendar.MONTH, so January is 0; day is the day of month, compared
     * in the default time zone.
     */
    public static boolean isToday(int year, int month, int day) {
        final Calendar today = Calendar.getInstance();
        return (today.get(Calendar.DATE) == day)
                && (today.get(Calendar.MONTH) == month)
                && (today.get(Calendar.YEAR) == year);
    }
}
