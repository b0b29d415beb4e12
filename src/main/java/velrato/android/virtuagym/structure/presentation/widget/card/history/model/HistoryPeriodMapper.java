/*
 * Turns one row of the history query into a HistoryPeriod, reading the timestamp and summed kcal
 * columns. The period field, set before mapping, decides whether the row is widened to cover its
 * whole week.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.measurement.DateTime;

public final class HistoryPeriodMapper extends DataHelper implements DataHelper.CursorMapper<HistoryPeriod> {

    /**
     * Set by HistoryRepository.getPeriods as each result is mapped; any value other than WEEK,
     * including the default 0, maps rows as daily.
     */
    int period;

    @Override
    public HistoryPeriod fromCursor(Cursor cursor) {
        DateTime day = DateTime.ofMillis(CursorUtils.getLong(cursor, "timestamp"));
        // The column name is the alias of the SUM in HistoryRepository's query, so the two must
        // stay in step.
        int totalKcal = CursorUtils.getInt(cursor, "kcal_total_for_day");

        HistoryPeriod item;
        if (period == HistoryRepository.GroupingPeriod.WEEK) {
            // The end is taken from the row's own timestamp before the start is moved back. A
            // midweek row therefore becomes a period running from the start to the end of that
            // week.
            DateTime final_end = day.endOfWeek();
            day = day.startOfWeek();
            item = new HistoryPeriod(day, totalKcal, final_end);
        } else {
            item = new HistoryPeriod(day, totalKcal, null);
        }

        return item;
    }

}
