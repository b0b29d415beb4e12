/*
 * Collects DatedValue entries in a TreeSet ordered by DateComparator, so iterating entries runs
 * from the earliest date to the latest. Because the comparator reports two entries on one day as
 * equal, TreeSet keeps the first one stored for that day and does not add later ones.
 */
package velrato.android.common.structure.presentation.progresstracker.timeframe;

import velrato.android.common.structure.data.measurement.DateTime;

import java.util.Comparator;
import java.util.Set;
import java.util.TreeSet;

public final class DatedValueSet {
    public Set<DatedValue> entries;

    public DatedValueSet() {
        this.entries = new TreeSet(new DateComparator());
    }

    /**
     * Orders two entries by value alone; equal values return -1, so the first argument is treated
     * as the smaller.
     */
    public final class ValueComparator implements Comparator<DatedValue> {
        @Override
        public final int compare(DatedValue o1, DatedValue o2) {
            return o1.value > o2.value ? 1 : -1;
        }
    }

    final class DateComparator implements Comparator<DatedValue> {
        @Override
        public final int compare(DatedValue o1, DatedValue o2) {
            DateTime d1 = o1.date;
            DateTime d2 = o2.date;

            // Values on the same day count as the same entry
            if (d1.isSameDay(d2)) {
                return 0;
            }

            // Entries on different days sort by epoch millis, earlier first, which gives entries
            // its ascending date order.
            return d1.getMillis() > d2.getMillis() ? 1 : -1;
        }
    }

    public final int size() {
        return this.entries.size();
    }

    public final boolean isEmpty() {
        return size() == 0;
    }
}
