/*
 * Presents a list of selectable activities as one sortable list row with its own view type,
 * holding the list it was given rather than a copy.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import java.util.List;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemType;

public class ActivityItemGroup<Item extends SelectableActivityItem> implements SortableItem {
    public final List<Item> activities;

    @SuppressWarnings("unchecked")
    public ActivityItemGroup(List<? extends Item> linkedActivities) {
        this.activities = (List<Item>) linkedActivities;
    }

    @Override
    public final int getViewType() {
        return ActivityListItemType.getSecond();
    }

    @Override
    public final long getSortKey() {
        // The sort key is the sum of the ids of all items in the group.
        long sum = 0;
        // Example: member ids 3 and 5 give a key of 8, and an empty group gives 0.
        for (Item linkedActivity : activities) {
            sum += linkedActivity.getId();
        }
        return sum;
    }
}
