/*
 * Picks the first exercise in a list that is tracked by reps and has at least one set with a
 * weight above zero. It returns null when no entry qualifies, including for an empty list. Its
 * output type matches the input of RepsRecalculator.RepsFunc, which leaves a session unchanged on
 * null.
 */
package velrato.android.common.structure.domain.model.reps;

import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.Iterator;
import java.util.List;

import rx.functions.Func1;

public final class RepsExerciseFinder implements Func1<List<ExerciseEntry>, ExerciseEntry> {

    final RepsRecalculator repsRecalculator;

    public RepsExerciseFinder(RepsRecalculator repsRecalculator) {
        this.repsRecalculator = repsRecalculator;
    }

    @Override
    public ExerciseEntry call(List<ExerciseEntry> exercises) {
        for (ExerciseEntry exercise : exercises) {
            // Entries of other set types are skipped even when they carry weights, and a REPS
            // entry whose sets all weigh 0 is skipped too.
            if (exercise.setType == SetType.REPS) {
                // Looks for a set with a positive weight
                boolean hasMatch = false;
                Iterator<ExerciseSet> iterator = exercise.sets.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().weight.value > 0.0f) {
                        hasMatch = true;
                        break;
                    }
                }

                if (hasMatch) {
                    return exercise;
                }
            }
        }
        return null;
    }
}
