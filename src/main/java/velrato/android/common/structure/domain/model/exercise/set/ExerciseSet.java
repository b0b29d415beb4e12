package velrato.android.common.structure.domain.model.exercise.set;

import velrato.android.common.structure.data.measurement.Weight;

/**
 *  Series of 0+ repetitions of an exercise.
 */
public final class ExerciseSet {
    /**
     * Reps completed in this set; zero is allowed.
     */
    public final int reps;
    public final Weight weight;
    public final SetType activity;
    /**
     * Not final, unlike the other fields, so a set's position can change after construction.
     */
    public int order;

    public ExerciseSet(int reps, Weight weight, SetType activity, int order) {
        this.reps = reps;
        this.weight = weight;
        this.activity = activity;
        this.order = order;
    }

    /** @return Reps of this set. */
    public final int getReps() {
        return reps;
    }
}
