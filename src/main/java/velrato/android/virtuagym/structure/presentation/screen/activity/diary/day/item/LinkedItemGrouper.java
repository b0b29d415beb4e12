/*
 * Rebuilds a day list so that runs of linked activity items become single group items, while every
 * other item passes through. groupLinkedItems walks the input once, keeping the open chain in
 * linkedItems and whether one is open in wasLinked, and calls createLinkedItem once per chain.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

public final class LinkedItemGrouper {

    // Items linked to their successor are collected, together with the first unlinked item
    // that ends the chain, into a single group created by createLinkedItem.
    public static List<SortableItem> groupLinkedItems(List<SortableItem> items, Function1<? super List<SelectableActivityItem>, ? extends ActivityItemGroup<? extends SelectableActivityItem>> createLinkedItem) {
        List<SortableItem> preparedItems = new ArrayList<>();
        List<SelectableActivityItem> linkedItems = new ArrayList<>();
        boolean wasLinked = false;
        for (SortableItem item : items) {
            if (item instanceof SelectableActivityItem) {
                if (((SelectableActivityItem) item).isSelected()) {
                    if (!wasLinked) {
                        wasLinked = true;
                        // A new list per chain, because the previous one was passed to
                        // createLinkedItem and may still be held by its group.
                        linkedItems = new ArrayList<>();
                    }

                    linkedItems.add((SelectableActivityItem) item);
                } else if (!((SelectableActivityItem) item).isSelected() && wasLinked) {
                    linkedItems.add((SelectableActivityItem) item);
                    ActivityItemGroup<? extends SelectableActivityItem> group = createLinkedItem.invoke(linkedItems);
                    // The cast requires createLinkedItem to return a SortableItem, else a
                    // ClassCastException is thrown. Example: with A and B selected and C and D
                    // not, the result is group(A, B, C) followed by D.
                    preparedItems.add((SortableItem) group);
                    wasLinked = false;
                } else {
                    preparedItems.add(item);
                }
            } else {
                preparedItems.add(item);
            }
        }
        // A chain still open at the end of the input is grouped without a closing unselected item.
        if (wasLinked) {
            ActivityItemGroup<? extends SelectableActivityItem> group = createLinkedItem.invoke(linkedItems);
            preparedItems.add((SortableItem) group);
        }
        return preparedItems;
    }
}
