/*
 * Writes one day's sleep minutes or step totals into the activity store. It creates a record when
 * that day has none and raises an existing one only when the new value is larger.
 * queryActivityRecords looks up the current record for a definition code and day; a SyncTemplate
 * subclass then chooses insert, update or nothing, taking new entries from ActivityRecordFactory's
 * mappers. Results are rx Singles, so nothing runs until they are subscribed.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import velrato.android.common.structure.data.db.QueryBuilder;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;

import rx.internal.util.ScalarSynchronousSingle;
import rx.functions.Func1;
import rx.Single;

import java.util.concurrent.TimeUnit;

/**
 * Inserts or updates activity instances for daily step and sleep totals.
 */
public final class ActivitySync {
    ActivityInstanceReader database;
    ActivityInstanceRepository dbTransactions;
    DistanceUnit distanceUnit;
    ActivityRecordFactory activityRecordFactory;

    NeoHealthConnection.NeoHealthModel externalOriginProvider;

    /**
     * Non-positive minutes skip the lookup and emit 0 at once; otherwise the day's sleep record,
     * code 145L, is looked up and passed to SleepSync.
     */
    final Single<Integer> syncSleepMinutes(int sleepMinutes, DateTime date) {
        if (sleepMinutes > 0) {
            return queryActivityRecords(145L, date)
                    .flatMap(new SleepSync(sleepMinutes, date));
        } else {
            return ScalarSynchronousSingle.create(0);
        }
    }

    final Single<ExerciseEntry> queryActivityRecords(long code, DateTime date) {
        String externalOrigin = externalOriginProvider.getExternalOrigin();
        // The bounds run from midnight to the end of the same day in milliseconds, and isAtLeast
        // and isAtMost include both ends.
        long recordStart = date.atTime(0, 0, 0).getMillis();
        long recordEnd = date.atEndOfDay().getMillis();

        // Latest non-deleted activity of this definition, origin and user within the given day
        return database.getFirst(new QueryBuilder().selectAll().appendList("FROM", new String[]{"actinst"})
                .condition("WHERE", "actdefid").isEqualTo(code)
                .condition("AND", "timestamp").isAtLeast(recordStart)
                .condition("AND", "timestamp").isAtMost(recordEnd)
                .condition("AND", "deleted").isEqualTo(0)
                .condition("AND", "external_origin").isEqualTo(externalOrigin)
                .condition("AND", "user_id").isEqualTo(database.userRepository.getUserId())
                .appendList("ORDER BY", new String[]{"ord DESC"}).limit(1).build());
    }

    /**
     * Shared decision for both syncs: a missing record is created from a newly mapped entry, an
     * existing one is updated only if shouldUpdate allows it, and otherwise 0 is emitted.
     */
    abstract class SyncTemplate implements Func1 {

        @Override
        public Object call(Object input) {
            ExerciseEntry act = (ExerciseEntry) input;

            // A null input means queryActivityRecords found no matching record for that day.
            boolean shouldInsert = act == null;
            if (shouldInsert) {
                // Queue new entry for insertion
                // ActivityInstanceRepository.deleteActivityInstance writes the entry (InsertActivityInstance).
                return fetchRecords().flatMap((ExerciseEntry entry) -> ActivityInstanceRepository.deleteActivityInstance(entry));
            } else if (shouldUpdate(act)) {
                // Mark existing activity for update
                return ActivityInstanceRepository.updateActivityInstance(updateRecord(act));
            } else {
                // Emitted when the existing record already holds an equal or larger value, leaving
                // storage untouched.
                return ScalarSynchronousSingle.create(0);
            }
        }

        /**
         * Builds the new entry: each subclass gets the next ordinal for its date and maps it
         * through an ActivityRecordFactory mapper.
         */
        protected abstract Single<ExerciseEntry> fetchRecords();

        protected abstract boolean shouldUpdate(ExerciseEntry act);

        protected abstract ExerciseEntry updateRecord(ExerciseEntry updateMe);
    }

    final class StepsSync extends SyncTemplate {
        private DailyStats dailyStats;

        public StepsSync(DailyStats dailyStats) {
            this.dailyStats = dailyStats;
        }

        @Override
        protected final Single<ExerciseEntry> fetchRecords() {
            return activityRecordFactory.database
                    .getNextOrdinal(dailyStats.date)
                    .map(activityRecordFactory.new StepsRecordMapper(dailyStats));
        }

        @Override
        protected final boolean shouldUpdate(ExerciseEntry act) {
            // The new count must be strictly greater: a stored 8000 steps is replaced by 8500 but
            // kept against 8000 or 7500, so repeated syncs of a day never lower or rewrite the
            // count.
            return dailyStats.totalSteps > act.steps.intValue();
        }

        @Override
        protected final ExerciseEntry updateRecord(ExerciseEntry updateMe) {
            // Recomputes distance, duration and calories with the same conversions as
            // StepsRecordMapper.
            float distanceKM = dailyStats.distanceKm;
            if (distanceUnit == DistanceUnit.MILES) {
                distanceKM = MilesConverter.kmToMiles(distanceKM);
            }
            Distance distance = new Distance(distanceKM, distanceUnit);
            TimeSpan activityDuration = new TimeSpan(dailyStats.durationMinutes * 60, TimeUnit.SECONDS);
            // Only steps, distance, duration and calories change; the stored record's ordinal,
            // date, UUID and origin stay as they were.
            updateMe.setSteps(dailyStats.totalSteps);
            updateMe.setDistance(distance);
            updateMe.setDuration(activityDuration);
            updateMe.setCalories(dailyStats.calories);
            return updateMe;
        }
    }

    private final class SleepSync extends SyncTemplate {

        private final int minutes;
        private final DateTime date;

        public SleepSync(int minutes, DateTime date) {
            this.minutes = minutes;
            this.date = date;
        }

        @Override
        protected final Single<ExerciseEntry> fetchRecords() {
            return activityRecordFactory.database
                    .getNextOrdinal(date)
                    .map(activityRecordFactory.new SleepRecordMapper(minutes, date));
        }

        @Override
        protected final boolean shouldUpdate(ExerciseEntry act) {
            // The comparison is in seconds: 420 new minutes give 25200 seconds, which replaces a
            // stored 24000 but not a stored 25200.
            return new TimeSpan(minutes, TimeUnit.MINUTES).getTotalSeconds() > act.duration.getTotalSeconds();
        }

        @Override
        protected final ExerciseEntry updateRecord(ExerciseEntry updateMe) {
            // Only the duration is rewritten; the rest of the stored sleep record is kept.
            updateMe.setDuration(new TimeSpan(minutes, TimeUnit.MINUTES));
            return updateMe;
        }
    }
}
