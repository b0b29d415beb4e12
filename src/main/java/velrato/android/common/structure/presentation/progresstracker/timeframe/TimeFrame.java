/*
 * Names a tracker period and the date it starts from; daysElapsed counts whole calendar days from
 * that start to the current moment through DayDifference.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.measurement.DateTime;

public final class TimeFrame {
    public final String name;
    public String description;
    public DateTime startDate;

    public TimeFrame(String name, DateTime startDate, String description) {
        this.name = name;
        this.startDate = startDate;
        this.description = description;
    }

    public final String getName() {
        return this.name;
    }

    public final String getDescription() {
        return this.description;
    }

    public final DateTime getStartDate() {
        return this.startDate;
    }

    /**
     * A start three days ago gives 3, and a start at 0 millis gives the day count since the epoch.
     */
    public final int daysElapsed() {
        new DayDifference();
        return DayDifference.daysBetween(this.startDate, DateTime.now());
    }
}
