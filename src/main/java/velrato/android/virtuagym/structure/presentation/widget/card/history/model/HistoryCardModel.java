/*
 * Keeps the user's chosen history range in shared preferences and turns sparse lists of kcal
 * periods into gap-free series. getOption reads the stored int back into an enum constant, falling
 * back to seven days, and setOption writes the constant's id. DailyGrouper and WeeklyGrouper are
 * Func1 steps that walk a calendar from a start date to the end of today. They emit one period per
 * day or per week and fill gaps with zero-kcal entries. Both are inner classes, so building one
 * needs an enclosing HistoryCardModel instance.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;

public final class HistoryCardModel {

    /**
     * Filled in by HistoryCardModelMembersInjector and null until that injection runs.
     */
    public HistoryRepository repository;

    public static HistoryCardOption getOption() {
        // The stored int is used directly as an index into values(), so each id must equal its
        // constant's declaration position (OPTION_7_DAYS 0, OPTION_4_WEEKS 1).
        int id = AppBase.prefs.getInt("history_card_option", 0);
        HistoryCardOption option;
        try {
            option = HistoryCardOption.values()[id];
        } catch (Exception e) {
            // An out-of-range id such as 5 throws ArrayIndexOutOfBoundsException and ends up here,
            // so any unknown stored value falls back to seven days.
            option = HistoryCardOption.OPTION_7_DAYS;
        }

        return option;
    }

    public static void setOption(HistoryCardOption option) {
        AppBase.prefs.setInt("history_card_option", option.getId());
    }

    public enum HistoryCardOption {
        OPTION_7_DAYS(0),
        OPTION_4_WEEKS(1);
        private int mId;

        HistoryCardOption(int id) {
            mId = id;
        }

        public int getId() {
            return mId;
        }
    }

    /**
     * Produces one period per day from the start date up to today, using a zero-kcal period for days without entries.
     */
    public final class DailyGrouper implements rx.functions.Func1<List<HistoryPeriod>, List<HistoryPeriod>> {

        private DateTime startDate;

        public DailyGrouper(DateTime startDate) {
            this.startDate = startDate;
        }

        @Override
        public List<HistoryPeriod> call(List<HistoryPeriod> items) {
            List<HistoryPeriod> grouped = new ArrayList<>();
            Calendar calendar = DateTime.toCalendar(startDate);

            // The loop runs while the cursor is not after the end of today, so today is included.
            // A start date later than today yields an empty list.
            while (!DateTime.ofMillis(calendar.getTimeInMillis()).isAfter(DateTime.now().atEndOfDay())) {
                boolean found = false;
                DateTime day = DateTime.ofMillis(calendar.getTimeInMillis());

                // Only the first entry on a matching day is kept; any later entries for the same
                // day are skipped, not summed.
                for (HistoryPeriod item : items) {
                    if (item.start.isSameDay(day)) {
                        grouped.add(item);
                        found = true;
                        break;
                    }
                }

                if (!found) {
                    // A day with no entry gets a zero-kcal period with a null end, the same shape
                    // the mapper builds for daily rows.
                    HistoryPeriod dummyItem = new HistoryPeriod(day, 0, null);
                    grouped.add(dummyItem);
                }

                // Adding DAY_OF_YEAR lets Calendar roll over month and year boundaries.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }

            return grouped;
        }
    }

    /**
     * Produces one period per week from the start date up to today, summing the kcal of entries in the same week
     * and using a zero-kcal period for weeks without entries.
     */
    public final class WeeklyGrouper implements rx.functions.Func1<List<HistoryPeriod>, List<HistoryPeriod>> {

        private DateTime startDate;

        public WeeklyGrouper(DateTime startDate) {
            this.startDate = startDate;
        }

        @Override
        public List<HistoryPeriod> call(List<HistoryPeriod> items) {
            List<HistoryPeriod> grouped = new ArrayList<>();
            Calendar calendar = DateTime.toCalendar(startDate);

            while (!DateTime.ofMillis(calendar.getTimeInMillis()).isAfter(DateTime.now().atEndOfDay())) {
                boolean found = false;
                DateTime day = DateTime.ofMillis(calendar.getTimeInMillis());

                for (HistoryPeriod item : items) {
                    // Entries are matched by their week's start, so the entries for one week may
                    // appear anywhere in the input list.
                    if (day.startOfWeek().isSameDay(item.start.startOfWeek())) {
                        if (!found) {
                            // The first match is changed in place and reused as the week's period,
                            // so the caller's input objects are modified. Later matches add their
                            // kcal to it; for example, 300 and 200 in one week give 500.
                            item.start = item.start.startOfWeek();
                            item.end = item.start.endOfWeek();
                            grouped.add(item);
                            found = true;
                        } else {
                            HistoryPeriod lastItem = grouped.get(grouped.size() - 1);
                            lastItem.kcal = lastItem.kcal + item.kcal;
                            grouped.set(grouped.size() - 1, lastItem);
                        }
                    }
                }

                if (!found) {
                    // A week with no entries gets a zero-kcal period spanning the start and end of
                    // the cursor's week.
                    HistoryPeriod dummyItem = new HistoryPeriod(day.startOfWeek(), 0, day.endOfWeek());
                    grouped.add(dummyItem);
                }

                // Each step moves exactly one week from the start date, so the cursor keeps the
                // same weekday and each pass covers a different week.
                calendar.add(Calendar.WEEK_OF_YEAR, 1);
            }

            return grouped;
        }
    }

}
