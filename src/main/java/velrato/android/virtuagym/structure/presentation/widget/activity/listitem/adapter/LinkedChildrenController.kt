/*
 * Forwards done and undone actions on a linked group to every child row in the shared
 * LinkedItemsAdapter. Both item and adapter are lateinit and are assigned by the view holder's
 * bind, so an action that arrives before binding throws. ToggleListener carries child checkbox
 * toggles outward.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ItemActionListener
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem

class LinkedChildrenController<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>>(
        val listener: ToggleListener<InnerItem, Item>
) : ItemActionListener {

    lateinit var item: Item
    lateinit var adapter: LinkedItemsAdapter

    override fun onMarkedDone() {
        // Each child is cast to ActivityListItem, so a child of any other type throws
        // ClassCastException.
        item.activities.forEach { adapter.markItemDone(it as ActivityListItem) }
    }

    override fun onMarkedUndone() {
        item.activities.forEach {adapter.markItemUndone(it as ActivityListItem) }
    }

    interface ToggleListener<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>> {
        fun onToggle(item: Item, checked: Boolean)
    }
}
