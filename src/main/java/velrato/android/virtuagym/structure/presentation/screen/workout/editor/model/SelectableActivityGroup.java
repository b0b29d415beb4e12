/*
 * The group's selection flag is separate from each member's own selected flag, and its day id
 * comes from its first member.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.selection.Selectable;

/**
 * Groups together multiple {@link LinkedActivityItem}s into one selectable list item.
 */
public final class SelectableActivityGroup extends ActivityItemGroup<LinkedActivityItem>
    implements Selectable, DayIdentifiable {

    /**
     * Public, so callers can also set it directly without going through select or deselect.
     */
    public boolean selected;

    public SelectableActivityGroup(List<? extends LinkedActivityItem> linkedActivities) {
        super(linkedActivities);
    }

    @Override
    public int getDayId() {
        // Needs a non-empty group; with an empty list this get throws IndexOutOfBoundsException.
        return activities.get(0).getDayId();
    }

    @Override
    public void select() {
        selected = true;
    }

    @Override
    public void deselect() {
        selected = false;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
