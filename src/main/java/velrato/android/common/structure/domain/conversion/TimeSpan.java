/*
 * Holds a duration split into hours, minutes, seconds and centiseconds, built from parts or from
 * an amount in a TimeUnit.
 */
package velrato.android.common.structure.domain.conversion;

import java.util.concurrent.TimeUnit;

public final class TimeSpan {
    public static final TimeSpan ZERO = new TimeSpan(0, 0, 0, 0);
    public int hours;
    public int minutes;
    public int seconds;
    public int centiseconds;
    public TimeSpan(int hours, int minutes, int seconds, int centiseconds) {
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;
        this.centiseconds = centiseconds;
    }
    public TimeSpan(long timeInMS, TimeUnit unit) {
        int timeInSecs = (int) unit.toSeconds(timeInMS);
        // Durations over 86400 seconds or at most zero leave every field at 0; exactly 86400 gives
        // 24 hours.
        if (timeInSecs > 86400) { return; } //bigger than a day
        if (timeInSecs <= 0) { return; } //duh.. <= 0
        this.hours = timeInSecs / 3600;
        this.minutes = timeInSecs % 3600 / 60;
        this.seconds = timeInSecs % 60;
        // Example: 3723450 milliseconds gives 3723 seconds, so 1 h, 2 min, 3 s, and 450 % 1000 /
        // 10 = 45 centiseconds.
        this.centiseconds = (int) (unit.toMillis(timeInMS) % 1000 / 10);
    }
    /**
     * Centiseconds are left out of the total.
     */
    public final int getTotalSeconds() {
        return (int) (TimeUnit.HOURS.toSeconds(hours) +
                TimeUnit.MINUTES.toSeconds(minutes) +
                seconds);
    }
    public final int getTotalMinutes() {
        float totalSeconds = getTotalSeconds();
        return (int) Math.floor(totalSeconds / 60);
    }
}
