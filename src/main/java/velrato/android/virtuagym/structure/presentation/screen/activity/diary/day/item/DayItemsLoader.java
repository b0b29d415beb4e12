/*
 * An rx mapping step that turns a flat list of ActivityListItem into the day's display rows and
 * stores them on the DayListLoader it was built with.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;

import java.util.List;

import rx.functions.Func1;

public final class DayItemsLoader<T, R> implements Func1<T, R> {
    final DayListLoader dayListLoader;

    @Override
    public final R call(T input) {
        List<ActivityListItem> activityListItems = (List<ActivityListItem>) input;

        List<SortableItem> planItems = dayListLoader.planGrouper.groupWithPlans(activityListItems);

        // This runs after plan grouping, so it sees the header and footer rows. Divider visibility
        // is set last, on the final row list.
        planItems = LinkedItemGrouper.groupLinkedItems(planItems, ActivityItemsWrapper.instance);

        ItemDividerHelper.setDividerVisibility(planItems);

        dayListLoader.items = planItems;

        return (R) planItems;
    }

    public DayItemsLoader(DayListLoader dayListLoader) {
        this.dayListLoader = dayListLoader;
    }
}
