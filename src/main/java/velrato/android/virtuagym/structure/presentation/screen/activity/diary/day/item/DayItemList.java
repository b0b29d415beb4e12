/*
 * Keeps the day's sortable items under a SelectionManager and answers three questions about the
 * inherited items list: which activity items can be expanded, which items fall in a plan range,
 * and whether each plan header should be checked. updateHeaderStates calls getItemsInRange once
 * for each header, and none of the methods reorder or remove items.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.selection.Selectable;
import velrato.android.virtuagym.structure.presentation.selection.SelectionManager;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem;

import java.util.ArrayList;
import java.util.List;

public final class DayItemList extends SelectionManager<SortableItem> {
    /**
     * Linked items are flattened into their activities list, so the result holds only
     * ActivityListItem entries, in list order; other types, such as plan headers, are left out,
     * and an empty items list gives an empty result.
     */
    public final List<ActivityListItem> getExpandableItems() {
        List<ActivityListItem> arrayList = new ArrayList<>();
        for (SortableItem sortableItem : items) {
            if (sortableItem instanceof ActivityListItem) {
                arrayList.add((ActivityListItem) sortableItem);
            } else if (sortableItem instanceof DiaryLinkedActivityItem) {
                arrayList.addAll(((DiaryLinkedActivityItem) sortableItem).activities);
            }
        }
        return arrayList;
    }

    // A plan header is checked only while every item within its plan range is selected.
    public final void updateHeaderStates(Selectable clicked) {
        // A null click, or a click on an item without a plan instance, returns before the loop and
        // leaves every header as it was.
        boolean isWorkoutItem = clicked instanceof ActivityListItem && ((ActivityListItem) clicked).hasPlanInstance();
        boolean isLinkedItem = clicked instanceof DiaryLinkedActivityItem && ((DiaryLinkedActivityItem) clicked).hasPlanInstance();
        if (!isWorkoutItem && !isLinkedItem) {
            return;
        }

        // Every header is recomputed, not just the clicked item's. An empty range has nothing
        // unselected, so its header becomes checked; selection states true, false stop the scan at
        // the second item and uncheck the header.
        for (SortableItem sortableItem : items) {
            if (sortableItem instanceof PlanHeaderItem) {
                PlanHeaderItem planHeaderItem = ((PlanHeaderItem) sortableItem);
                Pair<Long, Long> range = planHeaderItem.planInstanceIds;
                boolean atLeastOneUnchecked = false;
                for (Selectable item : getItemsInRange(range)) {
                    if (!item.isSelected()) {
                        atLeastOneUnchecked = true;
                        break;
                    }
                }
                boolean checkHeader = !atLeastOneUnchecked;
                planHeaderItem.checked = checkHeader;
            }
        }
    }

    /**
     * A matching DiaryLinkedActivityItem counts as one Selectable, not as its inner activities.
     */
    public final List<Selectable> getItemsInRange(Pair<Long, Long> planIds) {
        List<Selectable> arrayList = new ArrayList<>();
        for (SortableItem sortableItem : items) {
            if (sortableItem instanceof ActivityListItem) {
                if (((ActivityListItem) sortableItem).matchesPlanInstance(planIds)) {
                    arrayList.add((ActivityListItem) sortableItem);
                }
            } else if (sortableItem instanceof DiaryLinkedActivityItem) {
                if (((DiaryLinkedActivityItem) sortableItem).matchesPlanInstance(planIds)) {
                    arrayList.add((DiaryLinkedActivityItem) sortableItem);
                }
            }
        }
        return arrayList;
    }
}
