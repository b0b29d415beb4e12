/*
 * Formats durations two ways: a static clock-style string built through DurationConverter and a
 * DurationPattern, and an instance method that joins localized plural strings for hours, minutes
 * and seconds. The instance method needs stringResources, which DurationFormatterMembersInjector
 * fills before use.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.conversion.DurationConverter;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.presentation.resource.ResourceProvider;

import java.util.concurrent.TimeUnit;

public final class DurationFormatter {

    DurationConverter durationCalculator;

    ResourceProvider stringResources;

    public DurationFormatter() {

    }

    /**
     * Turn a duration value into a {@link TimeSpan} and format it with the given pattern.
     */
    public static String formatDurationHms(float timeInMilliseconds, DurationPattern pattern) {
        // The float is truncated to long before conversion, so fractions are dropped. With
        // H_M_S_HS, a TimeSpan of 1 h, 2 min, 3 s and 4 cs prints 01:02:03.04.
        TimeSpan timeSpan = DurationConverter.toTimeSpan((long) timeInMilliseconds);
        return String.format(pattern.getFormat(), timeSpan.hours, timeSpan.minutes, timeSpan.seconds,
                timeSpan.centiseconds);
    }

    /**
     * Turn a {@link TimeSpan} into a human-readable "short" duration, down to the given unit.
     */
    public String formatDuration(TimeSpan timeSpan, TimeUnit minimumUnit) {
        int hours = timeSpan.hours;
        int minutes = timeSpan.minutes;
        int seconds = timeSpan.seconds;

        String shortDuration = "";

        // Units are appended largest first, each only when above zero and separated by one space.
        // HOURS stops after hours, MINUTES after minutes, and any other unit adds seconds too;
        // centiseconds never appear. For example, 1 h 0 min 5 s with SECONDS gives the hours
        // string, a space, then the seconds string, and all zeros give an empty string.
        if (hours > 0) {
            shortDuration = stringResources
                    .getQuantityStringWithInt(R.plurals.duration_hours_short, hours, hours);
        }

        if (minimumUnit != TimeUnit.HOURS) {
            if (minutes > 0) {
                if (shortDuration.length() > 0) {
                    shortDuration += " ";
                }
                shortDuration += stringResources.getQuantityStringWithInt(R.plurals.duration_minutes_short, minutes, minutes);
            }

            if (minimumUnit != TimeUnit.MINUTES) {
                if (seconds > 0) {
                    if (shortDuration.length() > 0) {
                        shortDuration += " ";
                    }
                    shortDuration += stringResources.getQuantityStringWithInt(R.plurals.duration_seconds_short, seconds, seconds);
                }
            }
        }

        return shortDuration;
    }
}
