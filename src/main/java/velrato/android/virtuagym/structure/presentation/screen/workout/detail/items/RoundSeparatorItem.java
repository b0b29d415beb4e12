/*
 * Marks the start of one numbered round in the workout detail list.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailViewTypes;

public final class RoundSeparatorItem implements SortableItem {
    private int round;

    public RoundSeparatorItem(int round) {
        this.round = round;
    }

    @Override
    public int getViewType() {
        return WorkoutDetailViewTypes.getViewTypeHeader();
    }

    @Override
    public long getSortKey() {
        // The round number doubles as the sort key, so separators numbered 1, 2 and 3 get keys 1,
        // 2 and 3.
        return this.round;
    }

    public final int getRound() {
        return this.round;
    }
}
