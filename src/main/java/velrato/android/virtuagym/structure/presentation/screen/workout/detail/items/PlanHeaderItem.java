/*
 * Holds the already formatted values shown at the top of the workout detail list: duration text,
 * description, difficulty, equipment text and goal. The values are set once in the constructor and
 * only read afterwards.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import velrato.android.common.structure.domain.model.plandefinition.Difficulty;
import velrato.android.common.structure.domain.model.plandefinition.PlanGoal;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailViewTypes;

public final class PlanHeaderItem implements SortableItem {
    private String durationText;
    private String description;
    private Difficulty level;
    private String equipment;
    private PlanGoal type;

    public PlanHeaderItem(String durationText, String description, Difficulty level, String equipment, PlanGoal type) {
        this.durationText = durationText;
        this.description = description;
        this.level = level;
        this.equipment = equipment;
        this.type = type;
    }

    @Override
    public int getViewType() {
        // Reports the day-header view type, which keeps it distinct from the header type that
        // round separators use.
        return WorkoutDetailViewTypes.getViewTypeDayHeader();
    }

    @Override
    public long getSortKey() {
        // A fixed key of zero, lower than any round separator key, since separator numbering
        // starts at one.
        return 0L;
    }

    public final String getDurationText() {
        return this.durationText;
    }

    public final String getEquipment() {
        return this.equipment;
    }

    public final Difficulty getLevel() {
        return this.level;
    }

    public final String getDescription() {
        return this.description;
    }

    public final PlanGoal getType() {
        return this.type;
    }
}
