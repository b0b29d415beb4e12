package velrato.android.common.structure.domain.model.club;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A club's weekly opening hours: one item per day (1 = Monday ... 7 = Sunday), each with the
 * periods the club is open that day.
 */
public final class ClubSchedule {

    private ClubSchedule() {
    }

    public static final class ClubFeatureItem {
        public final int day;
        public final List<ClubOpeningPeriodRange> ranges = new ArrayList<>();
        /** The same list as ranges, under the name the opening hours card reads. */
        public final List<ClubOpeningPeriodRange> periods = ranges;

        public ClubFeatureItem(int day, String start, String end) {
            this.day = day;
            ranges.add(new ClubOpeningPeriodRange(start, end));
        }

        /**
         * Open all day: a single period from 00:00 until 23:59 or later.
         */
        public final boolean is24Hours() {
            if (ranges.size() != 1) {
                return false;
            }
            ClubOpeningPeriodRange range = ranges.get(0);
            return range.startMinutes == 0 && range.endMinutes >= 23 * 60 + 59;
        }

        public final boolean isOpen24Hours() {
            return is24Hours();
        }

        /**
         * One opening period, given as "HH:mm" times, placed on today's date ("24:00" is the
         * midnight that ends today).
         */
        public final class ClubOpeningPeriodRange {
            public final Calendar start;
            public final Calendar end;
            final int startMinutes;
            final int endMinutes;

            public ClubOpeningPeriodRange(String start, String end) {
                this.startMinutes = toMinutes(start);
                this.endMinutes = toMinutes(end);
                this.start = today(startMinutes);
                this.end = today(endMinutes);
            }
        }
    }

    /** "09:30" gives 570; text that is not a time gives 0. */
    static int toMinutes(String time) {
        if (time == null) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        try {
            int hours = Integer.parseInt(parts[0]);
            int minutes = parts.length > 1 ? Integer.parseInt(parts[1]) : 0;
            return hours * 60 + minutes;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static Calendar today(int minutes) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.MINUTE, minutes);
        return calendar;
    }
}
