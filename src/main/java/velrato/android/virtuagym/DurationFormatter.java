/*
 * Splits a second count into hours, minutes and seconds. It joins each nonzero part as a localized
 * plural phrase separated by single spaces.
 */
package velrato.android.virtuagym;

import android.content.res.Resources;

import velrato.android.virtuagym.pro.anc.R;

/**
 * Formats a duration in seconds as localized hours, minutes and seconds, leaving out parts that are zero.
 */
public final class DurationFormatter {
    public static String formatDuration(Resources res, long duration) {
        String result = "";

        // Integer division peels off each unit, and the remainder carries on. For example, 3725
        // gives 1 hour, leaving 125, then 2 minutes and 5 seconds.
        int hours = (int)(duration/3600);
        duration -= hours * 3600;
        int minutes = (int)(duration/60);
        duration -= minutes * 60;
        int seconds = (int)duration;

        // Parts that are zero or negative are skipped, so 0 and negative durations both return an
        // empty string.
        if (hours > 0) {
            result = res.getQuantityString(R.plurals.duration_hours, hours, hours);
        }
        if (minutes > 0) {
            // A space is added only when something is already present, so the result never starts
            // with a space.
            if (result.length() > 0) {
                result += " ";
            }

            result += res.getQuantityString(R.plurals.duration_minutes, minutes, minutes);
        }
        if (seconds > 0) {
            if (result.length() > 0) {
                result += " ";
            }

            result += res.getQuantityString(R.plurals.duration_seconds, seconds, seconds);
        }

        return result;
    }
}
