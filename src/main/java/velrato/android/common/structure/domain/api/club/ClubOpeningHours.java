/*
 * Builds a per-day schedule from parsed opening periods and turns today's entry into a display
 * string. The constructor walks the JSON periods in order and keeps the list of schedule items in
 * openingPeriods. getTodayOpeningHours maps the device's current weekday onto that list, picks the
 * current or next range, and passes the chosen time to formatTime. formatTime follows the device's
 * 12/24-hour setting. Display strings come from the application resources, which are read once
 * when the object is created.
 */
package velrato.android.common.structure.domain.api.club;

import android.content.res.Resources;
import android.text.format.DateFormat;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.api.club.jsonmodel.ClubOpeningPeriodJsonModel;
import velrato.android.common.structure.domain.model.club.ClubSchedule;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public final class ClubOpeningHours {

    /**
     * Items keep the order of the input list. A day that shows up again after a different day gets
     * its own item, not a merge into the earlier one.
     */
    public List<ClubSchedule.ClubFeatureItem> openingPeriods = new ArrayList<>();

    /**
     * Read from AppBase.instance at construction, so the application instance must exist before
     * this object is built.
     */
    private Resources resources = AppBase.instance.getResources();

    // Consecutive periods of the same day are grouped into one item
    public ClubOpeningHours(List<ClubOpeningPeriodJsonModel> list) {
        // A null list leaves openingPeriods empty, so hasOpeningHours returns false and
        // getTodayOpeningHours returns "".
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                ClubOpeningPeriodJsonModel clubOpeningPeriodJsonModel = list.get(i);
                int index = clubOpeningPeriodJsonModel.day;
                String start = clubOpeningPeriodJsonModel.from;
                String end = clubOpeningPeriodJsonModel.to;

                if (i == 0) {
                    openingPeriods.add(new ClubSchedule.ClubFeatureItem(index, start, end));
                } else {
                    ClubSchedule.ClubFeatureItem item = openingPeriods.get(openingPeriods.size() - 1);
                    // Only the last item is compared, so days 1,1,2,1 produce three items: day 1
                    // with two ranges, day 2, and then day 1 again.
                    if (index == item.day) {
                        // The range is an inner-class instance, so it is created through the item
                        // that owns it.
                        item.ranges.add(item.new ClubOpeningPeriodRange(start, end));
                    } else {
                        ClubSchedule.ClubFeatureItem new_item = new ClubSchedule.ClubFeatureItem(index, start, end);
                        openingPeriods.add(new_item);
                    }
                }
            }
        }
    }

    /**
     * True when the club gave any opening period.
     */
    public final boolean hasOpeningHours() {
        return !openingPeriods.isEmpty();
    }

    public final String getTodayOpeningHours() {

        if (openingPeriods.isEmpty()) {
            return "";
        }

        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

        // Calendar and ClubSchedule use a different indexing for the week's days
        int day_indx = (day == 1) ? 7 : day - 1;

        for (int i = 0; i < openingPeriods.size(); i++) {
            ClubSchedule.ClubFeatureItem item = openingPeriods.get(i);
            // If the same day appears in more than one item, only the first one is used.
            if (item.day == day_indx) {

                if (item.is24Hours()) {
                    return resources.getString(R.string.clubinfo_today_opening_hours_24h);
                }

                Calendar now = Calendar.getInstance();
                List<ClubSchedule.ClubFeatureItem.ClubOpeningPeriodRange> ranges = item.ranges;
                // Ranges are checked in list order and the first match returns. With 08:00–12:00
                // and 14:00–20:00 at 13:00, the first range is already over and the second has not
                // started, so the result is "open at 14:00".
                for (int ii = 0; ii < ranges.size(); ii++) {
                    ClubSchedule.ClubFeatureItem.ClubOpeningPeriodRange range = ranges.get(ii);
                    Calendar start = range.start;
                    Calendar end = range.end;

                    if (now.before(start)) {
                        return formatTime(resources.getString(R.string.open_at), start);
                    } else if (now.before(end)) {
                        String time = formatTime(resources.getString(R.string.open_till), end);
                        // Closing at midnight is shown as 24:00
                        if (time.contains("00:00")) {
                            time = time.replace("00:00", "24:00");
                        }
                        return time;
                    }
                }

                // Every range for today has ended, so the end of the last range is reported.
                Calendar end = ranges.get(ranges.size() - 1).end;
                return formatTime(resources.getString(R.string.closed_since), end);
            }
        }
        // No item exists for today's weekday.
        return resources.getString(R.string.closed);
    }


    /**
     * Prepends the given label to the time. Locale.ENGLISH keeps the digits and AM/PM markers in
     * ASCII whatever the device locale is.
     */
    private static String formatTime(String today_opening_hours, Calendar time) {

        String res;
        boolean is24Hours = DateFormat.is24HourFormat(AppBase.instance);

        if (is24Hours) {
            int hours24 = time.get(Calendar.HOUR_OF_DAY);
            int minutes = time.get(Calendar.MINUTE);
            res = String.format(Locale.ENGLISH, "%s %02d:%02d", today_opening_hours, hours24, minutes);
        } else {
            int hours12 = time.get(Calendar.HOUR);
            // Calendar.HOUR is 0 for both noon and midnight. For example, 12:30 in the afternoon
            // has HOUR 0 and AM_PM PM, which becomes "12:30 PM".
            if (hours12 == 0) {
                hours12 = 12;
            }
            int minutes = time.get(Calendar.MINUTE);
            int am_pm = time.get(Calendar.AM_PM);
            String sam_pm = (am_pm == Calendar.AM) ? "AM" : "PM";
            res = String.format(Locale.ENGLISH, "%s %02d:%02d %s", today_opening_hours, hours12, minutes, sam_pm);
        }

        return res;
    }

    /**
     * Gives the same result as hasOpeningHours.
     */
    public final boolean hasOpeningPeriods() {
        return openingPeriods.size() != 0;
    }
}
