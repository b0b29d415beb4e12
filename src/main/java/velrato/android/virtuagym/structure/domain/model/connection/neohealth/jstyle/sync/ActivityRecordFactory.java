/*
 * Turns a day's sleep minutes or a DailyStats into a new ExerciseEntry through two Func1 mappers,
 * each applied to the next ordinal for that date. The inner mappers read the enclosing factory's
 * injected fields at call time, so the factory must be injected before any mapping runs. Every
 * entry gets a fresh random UUID, a creation time of now and the NeoHealth model's external
 * origin.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import velrato.android.common.structure.data.measurement.Distance;
import velrato.android.common.structure.data.measurement.DistanceUnit;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Speed;
import velrato.android.common.structure.data.measurement.SpeedUnit;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.protocol.model.record.DailyStats;

import rx.functions.Func1;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Builds activity entries from sleep and step records.
 */
public final class ActivityRecordFactory {
    /**
     * ActivitySync reads this reader through the factory to get the next ordinal for a date.
     */
    ActivityInstanceReader database;
    UserProfile userSession;
    DistanceUnit distanceUnit;
    SpeedUnit speedUnit;
    MilesConverter distanceConverter;
    NeoHealthConnection.NeoHealthModel externalOriginProvider;

    final class SleepRecordMapper implements Func1 {

        private int minutes;
        private DateTime date;

        @Override
        public final Object call(Object input) {
            // The input is the ordinal that ActivitySync obtains from getNextOrdinal for the same
            // date; a non-Integer input throws ClassCastException.
            Integer ord = (Integer) input;

            Integer userId = userSession.getUserId();

            // Sleep has no distance or speed, so only the duration carries the value; 420 minutes
            // becomes a seven-hour span.
            TimeSpan activityDuration = new TimeSpan(minutes, TimeUnit.MINUTES);
            // True whenever midnight of the record's date is before now, which covers today and
            // every past day; only a future date yields false.
            boolean manual = date.atTime(0, 0, 0).isBefore(DateTime.now());

            Speed speed = new Speed(0, speedUnit);
            Distance distance = new Distance(0, distanceUnit);

            // 145L is the same definition code that ActivitySync.syncSleepMinutes queries, so a
            // later sync finds this entry as the day's existing sleep record.
            return new ExerciseEntry(null, null, 145L, userId, 0, 0, activityDuration, manual,
                    0, speed, distance, null, null, null, null, null, ord, date,
                    DateTime.now(), null, null, null, "sleep",
                    externalOriginProvider.getExternalOrigin(), false, UUID.randomUUID().toString(),
                    true, false);
        }

        public SleepRecordMapper(int minutes, DateTime date) {
            this.minutes = minutes;
            this.date = date;
        }
    }

    final class StepsRecordMapper implements Func1 {

        private final DailyStats dailyStats;

        @Override
        public final Object call(Object input) {
            Integer ord = (Integer) input;

            Integer userId = userSession.getUserId();
            DateTime createdDate = dailyStats.date;
            int totalSteps = dailyStats.totalSteps;
            // Minutes are converted to seconds here; 45 minutes gives 2700 seconds.
            TimeSpan activityDuration = new TimeSpan(dailyStats.durationMinutes * 60, TimeUnit.SECONDS);
            boolean manual = createdDate.atTime(0, 0, 0).isBefore(DateTime.now());
            int calories = dailyStats.calories;

            Speed speed = new Speed(0, speedUnit);


            float distanceKM = dailyStats.distanceKm;
            // The stats hold kilometres; for a miles unit the value is converted, so despite its
            // name distanceKM then holds miles and matches distanceUnit.
            if (distanceUnit == DistanceUnit.MILES) {
                distanceKM = MilesConverter.kmToMiles(distanceKM);
            }
            Distance distance = new Distance(distanceKM, distanceUnit);

            return new ExerciseEntry(null, null, 517L, userId, 0, totalSteps, activityDuration,
                    manual, calories, speed, distance, null, null, null, null, null, ord,
                    createdDate, DateTime.now(), null, null, null, "steps",
                    externalOriginProvider.getExternalOrigin(), false, UUID.randomUUID().toString(),
                    true, false);
        }

        public StepsRecordMapper(DailyStats dailyStats) {
            this.dailyStats = dailyStats;
        }
    }
}
