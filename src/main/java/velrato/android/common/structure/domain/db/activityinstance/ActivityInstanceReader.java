/*
 * Reads activity-instance rows from the "actinst" table as ExerciseEntry values, each wrapped in
 * an Rx Single. Each lookup builds a Query with QueryBuilder that excludes rows whose deleted flag
 * is set. It then hands the query to getList, which runs it through RawQueryFromObject and maps
 * the cursor with CursorListMapper and the injected mapper; getFirst narrows that list to its
 * first element. The two ordinal lookups instead select the highest ord and turn it into the next
 * free position through NextOrdinalMapper. mapper and userRepository must be injected before any
 * query runs, because the list mapping and the per-user filters read them.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import android.database.Cursor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.CursorListMapper;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.QueryBuilder.Query;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.model.exercise.ActivityMapper;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;

import java.util.List;

import rx.functions.Func1;
import rx.Single;

public final class ActivityInstanceReader extends DbBase {

    /**
     * Row mapper given to CursorListMapper in getList; it is null until members injection has run.
     */
    ActivityMapper mapper;
    /**
     * Source of the current user id for the per-user queries; getById, getByActivityInstanceId and
     * the plan lookups don't filter by user.
     */
    public UserProfile userRepository;

    /**
     * Matches the local row key _id; the Single holds null when no undeleted row matches.
     */
    public @Nullable Single<ExerciseEntry> getById(long mId) {
        return getFirst(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "_id").value((Object) mId)
                .clause("AND", "deleted").value(0)
                .limit(1).build());
    }

    /**
     * Like getById, but matches actinstid, the column the other operations fill from an entry's
     * serverId.
     */
    public @Nullable Single<ExerciseEntry> getByActivityInstanceId(long mId) {
        return getFirst(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "actinstid").value((Object) mId)
                .clause("AND", "deleted").value(0)
                .limit(1).build());
    }

    /**
     * valueAtLeast keeps the start bound inclusive and lessThan keeps the end bound exclusive, so
     * a row stamped exactly at the end bound of the day is left out.
     */
    public Single<List<ExerciseEntry>> getByDateRange(DateTime day) {
        DateTime startRange = day.atTime(0, 0, 0);
        DateTime endRange = day.atEndOfDay();

        return getList(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "timestamp").valueAtLeast(startRange.getMillis())
                .clause("AND", "timestamp").lessThan(endRange.getMillis())
                .clause("AND", "deleted").value(0)
                .clause("AND", "user_id").value(userRepository.getUserId())
                .clause("ORDER BY", new String[]{"ord"})
                .build());
    }

    /**
     * Earliest undeleted row of the current user strictly after dateTime; a row stamped exactly at
     * dateTime is skipped.
     */
    public Single<ExerciseEntry> getFirstAfter(DateTime dateTime) {
        return getFirst(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "timestamp").greaterThan(dateTime.getMillis())
                .clause("AND", "deleted").value(0)
                .clause("AND", "user_id").value(userRepository.getUserId())
                .clause("ORDER BY", new String[]{"timestamp"})
                .limit(1).build());
    }

    /**
     * Only the plan's own day rows (null timestamp) are read; rows with a timestamp are left out. Rows
     * are not filtered by user. Results are ordered by day, then by ord within the day.
     */
    public Single<List<ExerciseEntry>> getByPlanDefinitionId(long planDefinitionId) {
        return getList(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "plan_definition_local_id").value((Object) planDefinitionId)
                .clause("AND", "timestamp").isNull()
                .clause("AND", "deleted").value(0)
                .clause("ORDER BY", "dayid", "ord")
                .build());
    }

    /**
     * Next ordinal for a new entry on the given day, using the same day window and filters as
     * getByDateRange; stored ords 1, 2 and 5 give 6.
     */
    @NonNull
    public Single<Integer> getNextOrdinal(DateTime date) {
        long start = date.atTime(0, 0, 0).getMillis();
        long end = date.atEndOfDay().getMillis();
        Query query = new QueryBuilder().selectMax("ord")
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "timestamp").valueAtLeast(start)
                .clause("AND", "timestamp").lessThan(end)
                .clause("AND", "deleted").value(0)
                .clause("AND", "user_id").value(userRepository.getUserId())
                .build();

        return new RawQueryFromObject(query)
                .execute()
                .map(new NextOrdinalMapper());
    }

    /**
     * Counts only undeleted rows of one plan day, regardless of timestamp or user.
     */
    @NonNull
    public Single<Integer> getNextOrdinalForDay(long planDefinitionLocalId, int dayId) {
        Query query = new QueryBuilder().selectMax("ord")
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "plan_definition_local_id").value((Object) planDefinitionLocalId)
                .clause("AND", "dayid").value(dayId)
                .clause("AND", "deleted").value(0)
                .build();

        return new RawQueryFromObject(query)
                .execute()
                .map(new NextOrdinalMapper());
    }

    // Maps the highest stored ordinal to the next one, starting at 1.
    final class NextOrdinalMapper implements Func1<Cursor, Integer> {

        /**
         * If the cursor has no row or the maximum reads as 0, the result stays 1; otherwise it is
         * max + 1, so a stored max of 4 gives 5. The cursor is closed here, so it must not be read
         * after mapping.
         */
        @Override
        public Integer call(Cursor cursor) {
            int ordinal = 1;
            if (cursor.moveToFirst()) {
                String maxColumn = String.format("max(%s)", "ord");
                int maxValue = CursorUtils.getInt(cursor, maxColumn);
                if (maxValue != 0) ordinal = maxValue + 1;
            }

            cursor.close();
            return ordinal;
        }
    }

    /**
     * Most recent done entry of one activity definition for the current user; ties on timestamp go
     * to the higher ord.
     */
    public @Nullable Single<ExerciseEntry> getLastDone(long mActivityId) {

        return getFirst(new QueryBuilder().selectAll()
                .clause("FROM", new String[]{"actinst"})
                .clause("WHERE", "actdefid").value((Object) mActivityId)
                .clause("AND", "done").value(1)
                .clause("AND", "deleted").value(0)
                .clause("AND", "user_id").value(userRepository.getUserId())
                .clause("ORDER BY", "timestamp DESC", "ord DESC")
                .limit(1).build());
    }

    /**
     * An empty list is emitted as a null value, not an error, so callers of getFirst must be ready
     * for null.
     */
    public Single<ExerciseEntry> getFirst(Query query) {

        return getList(query)
           .map(new Func1<List<ExerciseEntry>, ExerciseEntry>() {
               @Override public ExerciseEntry call(List<ExerciseEntry> input) {

                   if (input.isEmpty()) {
                       return null;
                   } else {
                       return input.get(0);
                   }
               }
           });
    }

    /**
     * Ordering and limits come only from the query; each cursor row becomes one ExerciseEntry
     * through the injected mapper.
     */
    public Single<List<ExerciseEntry>> getList(Query query) {
        return new RawQueryFromObject(query)
                .execute()
                .map(new CursorListMapper(mapper));
    }
}
