/*
 * Entry in the day list; it always reports the first view type and orders by itemId, not by its
 * sortKey field.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

/**
 * POJO to store an item in the workout editor's day list
 */
public final class WorkoutEditorItem implements SortableItem {

    public final int sortKey;
    public int itemId;
    public boolean checked;

    public WorkoutEditorItem(int sortKey, int itemId) {
        this(sortKey, itemId, false);
    }

    public WorkoutEditorItem(int sortKey, int position, boolean checked) {
        this.sortKey = sortKey;
        this.itemId = position;
        this.checked = checked;
    }

    @Override
    public int getViewType() {
        return ViewTypes.getFirstViewType();
    }

    @Override
    public long getSortKey() {
        // Starts at Long.MIN_VALUE and adds view type 0 and itemId; for example, itemId 3 gives
        // Long.MIN_VALUE + 3, so lower ids sort first.
        return Long.MIN_VALUE + ViewTypes.getFirstViewType() + itemId;
    }
}
