/*
 * Activity row in the workout editor list that adds an instance id, a definition id, a day id and
 * a boolean flag to ActivityListItem. The flag starts as the constructor's drawJustificationStrip
 * value. isSelected, setSelected and isLinked all work on that one field, so changing the
 * selection also changes what isLinked reports.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemType;

public final class LinkedActivityItem extends ActivityListItem
    implements SelectableActivityItem, DayIdentifiable {
    private final long id;
    private final long definitionId;
    private int dayId;
    private boolean selected;

    LinkedActivityItem(long id, long definitionId, String activityPhotoUri, int activityType, String activityName, String categoryName, boolean needsPro, boolean drawJustificationStrip, int dayId) {
        // Fixed false and null values go to the superclass for options this item does not take as
        // parameters.
        super(
            id,
            activityPhotoUri,
            activityType,
            activityName,
            categoryName,
            false,
            null,
            false,
            false,
            needsPro,
            false
        );

        this.id = id;
        this.definitionId = definitionId;
        this.selected = drawJustificationStrip;
        this.dayId = dayId;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getViewType() {
        return ActivityListItemType.getFirst();
    }

    @Override
    public int getDayId() {
        return dayId;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public long getSortKey() {
        // Sorting by instance id matches ActivityItemGroup, whose key sums its members' ids.
        return id;
    }

    /**
     * Linked to the next activity of its day (the linked_to_next_in_order flag held in selected).
     */
    public boolean isLinked() {
        return selected;
    }

    public long getDefinitionId() {
        return definitionId;
    }
}
