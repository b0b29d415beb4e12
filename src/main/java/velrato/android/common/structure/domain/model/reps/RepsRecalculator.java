/*
 * Recalculates the set weights of a session's exercise from another exercise entry. RepsFunc wraps
 * one WorkoutSession. Given an entry, such as the one RepsExerciseFinder picks, it replaces the
 * sets of the session's exercise in place and returns the same session object, so it can serve as
 * an Rx function. RepsFunc is an inner class and must be created through an existing
 * RepsRecalculator instance.
 */
package velrato.android.common.structure.domain.model.reps;

import velrato.android.common.structure.data.measurement.Weight;
import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceReader;
import velrato.android.common.structure.domain.model.exercise.ExerciseEntry;
import velrato.android.common.structure.domain.model.exercise.set.ExerciseSet;
import velrato.android.common.structure.domain.model.exercise.set.SetType;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class RepsRecalculator {

    public ActivityInstanceReader database;

    public final class RepsFunc implements Func1<ExerciseEntry, WorkoutSession> {

        private WorkoutSession exerciseHolder;

        public RepsFunc(WorkoutSession exerciseHolder) {
            this.exerciseHolder = exerciseHolder;
        }

        @Override
        public final WorkoutSession call(ExerciseEntry exerciseCopy) {
            // A null entry, which the finder returns when nothing matches, leaves the session's
            // sets untouched.
            if (exerciseCopy != null) {
                ExerciseEntry exerciseInstance = exerciseHolder.session;
                exerciseInstance.setSets(recalculateSets(exerciseCopy, exerciseInstance));
            }
            return exerciseHolder;
        }

        /**
         * For every old set, scales the weight of the matching new set by the ratio of the
         * (1 + reps / 30) factors of both sets, keeping the old reps and weight unit. Old sets
         * without a matching new set are kept as they are.
         */
        private List<ExerciseSet> recalculateSets(ExerciseEntry exerciseCopy, ExerciseEntry
                exerciseInstance) {
            List<ExerciseSet> oldSets = exerciseInstance.sets;
            List<ExerciseSet> newSets = exerciseCopy.sets;
            List<ExerciseSet> reversedSets = new ArrayList<>();

            for (int i = 0; i < oldSets.size(); i++) {
                ExerciseSet oldSet = oldSets.get(i);
                try {
                    ExerciseSet newSet = newSets.get(i);

                    int oldReps = oldSet.reps;
                    WeightUnit weightUnit = oldSet.weight.unit;

                    int newReps = newSet.reps;
                    float newWeight = newSet.weight.value;

                    // Example: a new set of 10 reps at 50 and an old set of 5 reps give 50 × (1 +
                    // 10/30) / (1 + 5/30) ≈ 57.14, which the rounding below turns into 57.0.
                    float calculatedWeight =
                            newWeight * (1.0f + (newReps / 30.0f)) / (1.0f + (oldReps / 30.0f));

                    // Round to closest half nr
                    calculatedWeight = Math.round(calculatedWeight * 2.0f) / 2.0f;

                    Weight weight = new Weight(calculatedWeight, weightUnit);

                    // Sets are paired by list index, and new sets beyond the old list's length are
                    // ignored. Each result set keeps the old set's reps, weight unit and order,
                    // with its type forced to REPS.
                    reversedSets.add(new ExerciseSet(oldReps, weight, SetType.REPS, oldSet.order));

                } catch (IndexOutOfBoundsException e) {
                    // When the new list is shorter, the missing indices throw, and those old sets
                    // are kept unchanged, so the result always has as many sets as the old list.
                    reversedSets.add(oldSet);
                }
            }
            return reversedSets;
        }
    }

}
