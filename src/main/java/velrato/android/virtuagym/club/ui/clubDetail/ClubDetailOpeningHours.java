/*
 * Custom LinearLayout that rebuilds the weekly opening-hours list from feed items. setOpeningHours
 * inflates one row per feed day with periods formatted by formatTime, adds a closed row for each
 * weekday the feed lacks, and appends optional notes. Rows are bound through
 * OpeningHoursViewHolder, which bolds the current weekday.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem;
import velrato.android.common.structure.domain.model.club.ClubSchedule.ClubFeatureItem.ClubOpeningPeriodRange;
import velrato.android.virtuagym.pro.anc.R;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class ClubDetailOpeningHours extends LinearLayout {
    private final Context context;

    public ClubDetailOpeningHours(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final void setOpeningHours(List<ClubFeatureItem> items, String notes) {
        // Without this, a second call would append a second week below the first.
        removeAllViews();
        // getWeekdays returns eight entries indexed by Calendar constants: index 0 is empty, 1 is
        // Sunday and 7 is Saturday, so the lookups below use Calendar day numbers.
        String[] weekdays = new DateFormatSymbols(Locale.getDefault()).getWeekdays();
        for (int j = 0; j < weekdays.length; j++) {
            String day = weekdays[j];
            // The length check skips the empty entry at index 0; the other entries get an
            // upper-case first letter, e.g. lundi becomes Lundi.
            if (day != null && day.length() > 0) {
                weekdays[j] = String.valueOf(Character.toUpperCase(day.charAt(0))) + day.substring(1);
            }
        }
        List<Integer> daysInFeed = new ArrayList();
        for (int i = 0; i < items.size(); i++) {
            String openingHoursString;
            View view = LayoutInflater.from(this.context).inflate(R.layout.widget_club_detail_opening_hours_item, this, false);
            ClubFeatureItem item = items.get(i);
            if (item.isOpen24Hours()) {
                openingHoursString = getResources().getString(R.string.clubinfo_opening_hours_open24h);
            } else {
                StringBuilder sb = new StringBuilder();
                int periodIndex = 0;
                // Periods are joined with newlines and no trailing one, e.g. 09:00 - 12:00 and
                // 13:00 - 18:00 give two lines; an empty period list gives an empty string.
                while (periodIndex < item.periods.size()) {
                    ClubOpeningPeriodRange period = item.periods.get(periodIndex);
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = formatTime(period.start);
                    String openingHoursStr = formatTime(period.end);
                    // In 24-hour mode a closing time of midnight reads 24:00, so 18:00 - 00:00
                    // shows as 18:00 - 24:00; in 12-hour mode formatTime gives 12:00 AM, which
                    // holds no 00:00.
                    if (openingHoursStr.contains("00:00") && DateFormat.is24HourFormat(this.context)) {
                        openingHoursStr = openingHoursStr.replace("00:00", "24:00");
                    }
                    formatArgs[1] = openingHoursStr;
                    sb.append(String.format("%s - %s", formatArgs));
                    if (periodIndex < item.periods.size() - 1) {
                        sb.append("\n");
                    }
                    periodIndex++;
                }
                openingHoursString = sb.toString();
            }
            // the feed counts Monday as 1 and Sunday as 7, Calendar starts at Sunday = 1
            int currentDay = item.day;
            if (currentDay == 7) {
                currentDay = 1;
            } else {
                currentDay++;
            }
            boolean isToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == currentDay;
            new OpeningHoursViewHolder(view).bind(weekdays[currentDay], openingHoursString, isToday);
            addView(view);
            daysInFeed.add(Integer.valueOf(currentDay));
        }
        for (int day2 = 1; day2 <= 7; day2++) {
            if (!daysInFeed.contains(Integer.valueOf(day2))) {
                View view = LayoutInflater.from(this.context).inflate(R.layout.widget_club_detail_opening_hours_item, this, false);
                boolean isToday = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == day2;
                new OpeningHoursViewHolder(view).bind(weekdays[day2], getResources().getString(R.string.closed), isToday);
                // Index day2 - 2 puts Monday at 0 through Saturday at 5, and gives Sunday -1,
                // which addView treats as an append. Sunday is handled first, so it ends up last.
                // Rows land in Monday-to-Sunday order only when the feed rows already come in that
                // order.
                addView(view, day2 - 2);
            }
        }
        // Notes go after all day rows; null or empty notes add no footer.
        if (!TextUtils.isEmpty(notes)) {
            TextView footer = (TextView) LayoutInflater.from(this.context).inflate(R.layout.widget_club_detail_opening_notes, this, false);
            footer.setText(notes);
            addView(footer);
        }
    }

    /**
     * Locale.ENGLISH keeps the digits ASCII.
     */
    private String formatTime(Calendar time) {
        // In 24-hour mode both parts are padded to two digits, e.g. 9:05 gives 09:05.
        if (DateFormat.is24HourFormat(this.context)) {
            return String.format(Locale.ENGLISH, "%02d:%02d", new Object[]{Integer.valueOf(time.get(Calendar.HOUR_OF_DAY)), Integer.valueOf(time.get(Calendar.MINUTE))});
        }
        // Calendar.HOUR runs from 0 to 11, so 0 is shown as 12: 00:30 gives 12:30 AM and 12:15
        // gives 12:15 PM.
        int hours12 = time.get(Calendar.HOUR);
        if (hours12 == 0) {
            hours12 = 12;
        }
        return String.format(Locale.ENGLISH, "%02d:%02d %s", new Object[]{Integer.valueOf(hours12), Integer.valueOf(time.get(Calendar.MINUTE)), time.get(Calendar.AM_PM) == Calendar.PM ? "PM" : "AM"});
    }

    class OpeningHoursViewHolder {
        @InjectView(R.id.opening_hours)
        TextView openingHours;
        @InjectView(R.id.week_day)
        TextView weekDay;

        public OpeningHoursViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        public final void bind(String day, String hours, boolean isToday) {
            weekDay.setText(day);
            openingHours.setText(hours);
            if (isToday) {
                // Today's row is shown in bold.
                weekDay.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
                // openingHours takes weekDay's typeface as its base, so both texts share that
                // family in bold.
                openingHours.setTypeface(weekDay.getTypeface(), Typeface.BOLD);
            }
        }
    }
}
