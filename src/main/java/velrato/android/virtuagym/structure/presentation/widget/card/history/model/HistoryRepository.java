/*
 * Queries the user's done, non-deleted activity rows from midnight of the start date to the end of
 * today, summing kcal per date or per week number. getPeriods builds the query and runs it as a
 * Single. It then maps the cursor through withPeriod, which sets the shared mapper's period before
 * mapping. periodMapper and userManager must be set before getPeriods is called, since both are
 * used without null checks.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.model;

import java.util.List;

import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;

import rx.Single;
import rx.functions.Func1;

public final class HistoryRepository {

    HistoryPeriodMapper periodMapper;
    UserProfile userManager;

    public Single<List<HistoryPeriod>> getPeriods(DateTime startDate, int groupingPeriod) {
        // Midnight of the start date, so entries from earlier on that day are counted.
        long startTimestamp = startDate.atTime(0, 0, 0).getMillis();
        long endTimestamp = DateTime.now().atEndOfDay().getMillis();
        // DAY groups on the date of the seconds timestamp. Any other value groups on SQLite's %W
        // week-of-year number, which holds no year.
        String groupBy = groupingPeriod == GroupingPeriod.DAY ? "DATE(a.timestamp/1000, 'unixepoch') AS period" : "strftime('%W', DATE(a.timestamp/1000, 'unixepoch')) AS period";
        // a.timestamp is a bare column beside an aggregate, so SQLite takes it from one row of
        // each group, and the mapper uses that as the period's day.
        QueryBuilder.Query query = new QueryBuilder()
                .select("SUM(a.kcal) AS kcal_total_for_day",
                groupBy,
                "a.timestamp"
                )
                .appendClauses("FROM", new String[]{"actinst a "})
                .appendClause("WHERE", "a.done").appendArg(1)
                .appendClause("AND", "a.timestamp").isAtLeast(startTimestamp).appendClause("AND", "a.timestamp").appendArgUpTo(endTimestamp)
                .appendClause("AND", "a.deleted").appendArg(0)
                .appendClause("AND", "a.user_id").appendArg(userManager.getUserId())
                .appendClauses("GROUP BY", new String[]{"period"})
                .build();
        // The mapping runs when the query result arrives, not at call time, so the period is
        // applied only then.
        return new RawQueryFromObject(query).execute().map(withPeriod(new CursorListMapper(periodMapper), groupingPeriod));
    }

    private <T, R> Func1<T, R> withPeriod(final Func1<T, R> mapper, final int groupingPeriod) {
        return new Func1<T, R>() {
            @Override
            public R call(T cursor) {
                // Locking the shared mapper keeps this call's period in force for the whole list.
                // Concurrent calls with different groupings therefore cannot mix their rows.
                synchronized (periodMapper) {
                    periodMapper.period = groupingPeriod;
                    return mapper.call(cursor);
                }
            }
        };
    }

    /**
     * Grouping of the kcal totals: per day or per week.
     */
    public static final class GroupingPeriod {
        public static final int DAY = 1;
        public static final int WEEK = 2;
        private static final int[] VALUES = {DAY, WEEK};

        protected GroupingPeriod() {
        }
    }
}
