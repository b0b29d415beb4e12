/*
 * Holds the sleep minutes for one date, split at 6 PM. It rejects a missing or non-positive
 * timestamp at construction and orders records by date milliseconds.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Locale;

/**
 * Sleep minutes recorded for one date, ordered by date.
 */
public final class SleepRecord implements Comparable {
    public DateTime date;

    public final int sleepTill6Pm;
    public final int sleepFrom6Pm;

    @Override
    public final int compareTo(@NonNull Object another) {
        SleepRecord stats = (SleepRecord) another;

        // A later date gives 1 and anything else gives -1, equal dates included.
        return date.getMillis() > stats.date.getMillis() ? 1 : -1;
    }

    public SleepRecord(DateTime date, int sleepTill6Pm, int sleepFrom6Pm) {
        this.date = date;
        this.sleepTill6Pm = sleepTill6Pm;
        this.sleepFrom6Pm = sleepFrom6Pm;

        // The fields are assigned before this check, but the exception keeps the object from being
        // returned.
        if (this.date == null || this.date.getSeconds() <= 0) {
            throw new IllegalArgumentException("Invalid timestamp");
        }
    }

    @Override
    public final String toString() {
        // Locale.ENGLISH keeps the %d numbers in ASCII digits whatever the device locale.
        return String.format(Locale.ENGLISH, "Date: %s | SleepTill6PM: %d | SleepFrom6PM: %d", date.toDate().toString(),
                sleepTill6Pm,
                sleepFrom6Pm);
    }
}
