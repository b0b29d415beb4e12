/*
 * Holds a WorkoutCalorieCalculator in a public field that an injector sets after construction,
 * plus a small start and end integer pair type.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutCalorieCalculator;

public final class PlayerConfig {

    public WorkoutCalorieCalculator model;

    public static final class Range {

        final int start;

        final int end;

        public Range(int start, int end) {
            this.start = start;
            this.end = end;
        }
    }
}
