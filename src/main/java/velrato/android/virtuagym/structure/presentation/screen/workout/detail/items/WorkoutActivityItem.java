/*
 * Represents one activity instance in the workout detail list. It extends the base
 * ActivityListItem with the definition id, the item's day value and a mutable selection flag.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.WorkoutDetailViewTypes;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;

public final class WorkoutActivityItem extends ActivityListItem implements SelectableActivityItem {
    private final long instanceId;
    private final long activityDefinitionId;
    /**
     * The cursor mapper fills this from the dayid column, and the detail mapper splits items into
     * rounds by this value.
     */
    private final int orderInPlan;
    /**
     * The only mutable field; setSelected changes it after construction.
     */
    private boolean selected;

    WorkoutActivityItem(long instanceId, long activityDefinitionId, String thumbnail, int activityDefinitionType, String name, String setType, boolean proExercise, boolean selected, int orderInPlan) {
        // Passes the instance id as the base item's id and fixes the remaining base flags to false
        // and the extra value to null. Only thumbnail, type, name, set type and pro flag vary.
        super(instanceId, thumbnail, activityDefinitionType, name, setType, false, null, false, false, proExercise, false);
        this.instanceId = instanceId;
        this.activityDefinitionId = activityDefinitionId;
        this.selected = selected;
        this.orderInPlan = orderInPlan;
    }

    @Override
    public int getViewType() {
        return WorkoutDetailViewTypes.getViewTypeActivity();
    }

    @Override
    public long getId() {
        // Returns the same value as getSortKey, so id and sort key always agree.
        return this.instanceId;
    }

    /**
     * The instance id is stable, so it serves as the sort key.
     */
    @Override
    public long getSortKey() {
        return this.instanceId;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public long getActivityDefinitionId() {
        return this.activityDefinitionId;
    }

    public int getOrderInPlan() {
        return this.orderInPlan;
    }
}
