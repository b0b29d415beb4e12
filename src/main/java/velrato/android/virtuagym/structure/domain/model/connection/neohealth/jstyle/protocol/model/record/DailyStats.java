/*
 * Holds one day's step, distance, calorie and sleep totals copied from a DailyStatsBuilder. At
 * construction it turns the stored year, month and day into a DateTime, and instances sort by that
 * DateTime's milliseconds.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Calendar;

/**
 * Daily step, distance and sleep totals, ordered by date.
 */
public final class DailyStats implements Comparable {
    /**
     * Read only by toString, which prints it cast to int.
     */
    private byte daysAgo;

    private int year;
    private int month;
    private int day;
    public DateTime date;

    public int totalSteps;
    private int runningSteps;

    public int calories;
    public float distanceKm;
    public int durationMinutes;

    public int sleepMinutesAm;
    public int sleepMinutesPm;

    @Override
    public final int compareTo(@NonNull Object another) {
        DailyStats stats = (DailyStats) another;

        // A later date gives 1 and any other case gives -1, equal dates included, so sorting puts
        // the earliest day first. The argument must be a DailyStats, or the cast throws
        // ClassCastException.
        return date.getMillis() > stats.date.getMillis() ? 1 : -1;
    }

    DailyStats(DailyStatsBuilder stats) {
        daysAgo = stats.daysAgo;

        year = stats.year;
        month = stats.month;
        day = stats.day;

        totalSteps = stats.totalSteps;
        runningSteps = stats.runningSteps;

        calories = stats.calories;
        distanceKm = stats.distanceKm;
        durationMinutes = stats.durationMinutes;

        sleepMinutesAm = stats.sleepMinutesAm;
        sleepMinutesPm = stats.sleepMinutesPm;

        // Only day, month and year are set on a current-time Calendar, so the hour, minute, second
        // and millisecond of date come from the moment of construction. The month value goes into
        // Calendar.MONTH unchanged.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);

        date = DateTime.ofMillis(calendar.getTimeInMillis());
    }

    @Override
    public final String toString() {

        return "Date: " + day + "-" + month + "-" + year
                + " | TotalStep: " + totalSteps
                + " | RunningSteps: " + runningSteps
                + " | Calories: " + calories
                + " | DistanceInKM: " + distanceKm
                + " | DurationInMinutes: " + durationMinutes
                + " | SleepMinutesAM: " + sleepMinutesAm
                + " | SleepMinutesPM: " + sleepMinutesPm
                + " | DaysAgo: " + ((int) daysAgo);
    }
}
