/*
 * Sortable list item that also reports the integer day id it belongs to.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

public interface DayIdentifiable extends SortableItem {
    int getDayId();
}
