/*
 * Estimates a plan's total duration from the local database and emits it as an rx Single of
 * TimeSpan. Two queries run over the joined actinst and activitydef rows. The first reads set data
 * per exercise row, and SetDurationSummer turns it into seconds. The second lets SQL sum the
 * duration column for the other activity type, and DurationSumMapper reads that sum. Single.zip
 * waits for both, and DurationAdder adds them and rounds long totals up to whole five-minute
 * steps. Only rows of the given plan with a null timestamp and deleted equal to 0 are counted.
 */
package velrato.android.common.structure.domain.db.plan;

import android.database.Cursor;

import velrato.android.common.ByteArrayConverter;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.db.query.RawQueryFromObject;
import velrato.android.common.structure.domain.model.exercise.set.SetType;
import velrato.android.common.structure.domain.conversion.TimeSpan;

import java.util.concurrent.TimeUnit;

/**
 * Gathers the duration of a plan from the local database.
 *
 * Durations of more than 15 minutes are rounded up to a multiple of 5 minutes.
 */
public final class DurationQuery {
    /**
     * A null id returns at once with a Single that emits TimeSpan.ZERO, and no query is built or
     * run.
     */
    public final rx.Single<TimeSpan> getDurationForPlan(Long planDefinitionLocalId) {
        if (planDefinitionLocalId == null) {
            return rx.internal.util.ScalarSynchronousSingle.create(TimeSpan.ZERO);
        }

        // Join condition shared by both queries; without it the FROM over two tables would pair
        // every actinst row with every activitydef row.
        String whereUsingIndex = qualifyActinst("actdefid") + " = " + qualifyActivitydef("actdefid");
        // Rows with activitytype 1 carry set data, so each row's set type, reps blob, per-set
        // seconds and rests are fetched and decoded and summed in Java rather than in SQL.
        rx.Single<Integer> durationForSets = executeQuery(new QueryBuilder()
                .select(new String[]{"set_type", "reps", "seconds_in_sets", "rests_after_sets", "inst_rest_after_exercise"})
                .from("actinst", "activitydef")
                .append("WHERE", whereUsingIndex)
                .append("AND", "activitytype").equalTo(1).append("AND", "plan_definition_local_id").equalTo(planDefinitionLocalId)
                .append("AND", "timestamp").isNull()
                .append("AND", "deleted").equalTo(0)
                .build()
        ).map(new SetDurationSummer());

        // The sum of the durations is selected directly
        QueryBuilder cardioQueryBuilder = new QueryBuilder();
        // The select clause is appended as raw text so the result column is named sum(duration),
        // which is the exact name DurationSumMapper looks up.
        cardioQueryBuilder.append("SELECT sum(duration)");
        rx.Single<Integer> cardioSecondsQuery = executeQuery(cardioQueryBuilder
                .from("actinst", "activitydef")
                .append("WHERE", whereUsingIndex)
                .append("AND", "activitytype").equalTo(0)
                .append("AND", "plan_definition_local_id").equalTo(planDefinitionLocalId)
                .append("AND", "timestamp").isNull()
                .append("AND", "deleted").equalTo(0)
                .build()
        ).map(new DurationSumMapper());

        // zip emits once both queries have emitted, and an error from either query fails the
        // combined Single.
        return rx.Single.zip(durationForSets, cardioSecondsQuery, new DurationAdder());
    }

    /**
     * Reads the one aggregate row; if the cursor has no row the result stays 0. The cursor is
     * closed here because the query hands it over open.
     */
    final class DurationSumMapper implements rx.functions.Func1<Cursor, Integer> {
        @Override public final Integer call(Cursor cursor) {
            int seconds = 0;

            if (cursor.moveToFirst()) {
                seconds = CursorUtils.getInt(cursor, String.format("sum(%s)", "duration"));
            }

            cursor.close();
            return seconds;
        }
    }

    /**
     * Seconds per row: REPS sets count 4 seconds per rep, SECONDS sets add the listed seconds, and
     * any other set type adds no work time. The rests after each set and the rest after the
     * exercise are added for every row. Example: reps [10, 10], rests [60] and 90 after the
     * exercise give 80 + 60 + 90 = 230 seconds.
     */
    private final class SetDurationSummer implements rx.functions.Func1<Cursor, Integer> {
        @Override public final Integer call(Cursor cursor) {
            int seconds = 0;

            while (cursor.moveToNext()) {
                SetType setType = SetType.fromId(CursorUtils.getInt(cursor, "set_type"));
                int[] reps = ByteArrayConverter.bytesToInts(CursorUtils.getBlob(cursor, "reps"));
                int[] secondsInSets = CursorUtils.getIntArray(cursor, "seconds_in_sets");
                int[] restsAfterSets = CursorUtils.getIntArray(cursor, "rests_after_sets");
                int instRestAfterExercise = CursorUtils.getInt(cursor, "inst_rest_after_exercise");

                int repsDuration = 0;
                if (setType == SetType.REPS) {
                    for (int rep : reps) {
                        repsDuration += rep * 4;
                    }
                } else if (setType == SetType.SECONDS) {
                    for (int secondsInSet : secondsInSets) {
                        repsDuration += secondsInSet;
                    }
                }

                int restDurationAfterSets = 0;
                for (int restAfterSet : restsAfterSets) {
                    restDurationAfterSets += restAfterSet;
                }

                seconds += repsDuration + restDurationAfterSets + instRestAfterExercise;
            }

            cursor.close();
            return seconds;
        }
    }

    /**
     * Adds both sums as seconds and keeps totals of 15 minutes or less unchanged. Above that, the
     * minute count is rounded up to the next multiple of 5 and a new minute-based TimeSpan
     * replaces the original. Example: 17 minutes leaves remainder 2, drops to 15, then becomes 20,
     * while 20 stays 20.
     */
    private final class DurationAdder implements rx.functions.Func2<Integer, Integer, TimeSpan> {
        @Override public final TimeSpan call(Integer durationForSets, Integer cardioSeconds) {
            TimeSpan timeSpan = new TimeSpan(durationForSets + cardioSeconds, TimeUnit.SECONDS);

            int totalTrainingTime = timeSpan.getTotalMinutes();
            if (totalTrainingTime > 15) {
                int remainder = totalTrainingTime % 5;
                totalTrainingTime -= remainder;
                if (remainder != 0) {
                    totalTrainingTime += 5;
                }
                timeSpan = new TimeSpan(totalTrainingTime, TimeUnit.MINUTES);
            }

            return timeSpan;
        }
    }

    private static String qualifyActinst(String column) {
        return "actinst." + column;
    }

    private static String qualifyActivitydef(String column) {
        return "activitydef." + column;
    }

    /**
     * Every query runs through RawQueryFromObject, whose Single emits an open cursor; the mapper
     * that receives it is the one that closes it.
     */
    private static rx.Single<Cursor> executeQuery(QueryBuilder.Query query) {
        return new RawQueryFromObject(query).execute();
    }
}
