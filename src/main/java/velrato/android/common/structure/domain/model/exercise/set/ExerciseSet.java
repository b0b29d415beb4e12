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
     * The rest period after this set, not its position: every caller passes and reads a rest here
     * (rest_sets, rests_after_sets). Not final, unlike the other fields.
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
