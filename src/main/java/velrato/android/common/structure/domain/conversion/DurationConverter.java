package velrato.android.common.structure.domain.conversion;

import java.util.concurrent.TimeUnit;

/**
 * Turns durations into hours, minutes, seconds and hundredths.
 */
public final class DurationConverter {

    /**
     * Same limits as TimeSpan(long, TimeUnit): more than a day, or nothing, gives all zeros.
     */
    public static TimeSpan toTimeSpan(long timeInMilliseconds) {
        return new TimeSpan(timeInMilliseconds, TimeUnit.MILLISECONDS);
    }

    /**
     * E.g. 3725.5 seconds gives 1 h 2 min 5 s 50 hundredths; a negative value gives ZERO.
     */
    public static TimeSpan fromSeconds(float seconds) {
        if (seconds <= 0) {
            return TimeSpan.ZERO;
        }
        int centisecondsTotal = Math.round(seconds * 100);
        int wholeSeconds = centisecondsTotal / 100;
        return new TimeSpan(wholeSeconds / 3600, wholeSeconds % 3600 / 60, wholeSeconds % 60, centisecondsTotal % 100);
    }
}
