package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

/**
 * Represents one linked activity in the workout editor list.
 */
public interface SelectableActivityItem extends SortableItem {
    /**
     * Callers read the selected state through isSelected and write it through setSelected.
     */
    boolean isSelected();

    void setSelected(boolean selected);

    /**
     * The id must be stable for the item's lifetime, because ActivityItemGroup sums these ids into
     * its sort key.
     */
    long getId();
}
