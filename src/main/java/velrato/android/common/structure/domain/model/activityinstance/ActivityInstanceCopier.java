/*
 * Turns an existing ExerciseEntry into a fresh entry placed by a start time and a day id.
 * copyForDay keeps the original's definition id, rest period, steps, duration, speed, distance,
 * order, set type, note and grouping flag. It rebuilds the sets with zero weight, stamps the copy
 * with the current time and a new random UUID string, and passes every other field as null, false
 * or 0.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class ActivityInstanceCopier {
    public static ExerciseEntry copyForDay(ExerciseEntry original, long startTime, int dayId) {
        List<ExerciseSet> sets;
        DateTime created = DateTime.now();

        // Note To guarantee a copy of the sets we build a new set list
        final List<ExerciseSet> originalSet = original.sets;
        final List<ExerciseSet> newSet = new ArrayList<>();
        for (ExerciseSet set : originalSet) {

            // Only the weight value goes back to 0. The unit comes from the original set, and
            // reps, activity and order carry over unchanged.
            final Weight workingWeight = new Weight(0.f, set.weight.unit);
            newSet.add(new ExerciseSet(set.reps, workingWeight, set.activity, set.order));
        }
        sets = newSet;

        return new ExerciseEntry(null,
                null,
                original.definitionId,
                null,
                original.getRestPeriodAfterExercise(),
                original.steps,
                original.duration,
                false,
                0,
                original.speed,
                original.distance,
                null,
                null,
                startTime,
                null,
                dayId,
                original.order,
                null,
                created,
                sets,
                original.setType,
                original.note,
                null,
                null,
                original.groupedWithNext,
                UUID.randomUUID().toString(),
                true,
                false);
    }
}
