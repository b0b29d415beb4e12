/*
 * Backs the diary day list: it holds an ordered list of sortable rows and hands the creating and
 * binding of each row to the delegate registered for that row's view type. Rows are added, removed
 * or updated one at a time, and each change is followed by the matching notify call so
 * RecyclerView can animate it. Done and undone updates are sent as change payloads, which
 * DiaryDayItemAnimator turns into calls on the affected view holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.ViewGroup
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity.ActivityItemDelegate
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity.ActivityItemViewHolderBuilder
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterDelegate
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter.PlanFooterViewHolder
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderDelegate
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader.PlanHeaderViewHolder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.DiaryLinkedActivityItem
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedChildrenController
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedItemDelegate
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayListAction.DiaryDayListActionType

/**
 * Routes every row to an ItemDelegate chosen by the item's viewType. The four delegates are
 * registered once, keyed by the ListItemViewTypes view types.
 */
class DiaryDayAdapter(builder: ActivityItemViewHolderBuilder,
    planSelectionListener: PlanHeaderViewHolder.PlanHeaderListener,
    planPlayListener: PlanFooterViewHolder.PlanFooterListener,
    itemClickedListener: LinkedListItemViewHolder.LinkedItemClickListener<ActivityListItem, DiaryLinkedActivityItem>,
    checkBoxChangedListener: LinkedCheckboxBinder.CheckedListener<ActivityListItem, DiaryLinkedActivityItem>,
    itemThumbnailClickedListener: LinkedChildrenController.ToggleListener<ActivityListItem, DiaryLinkedActivityItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable, so code that replaces or edits it directly, rather than through add or
     * remove, must send its own notify calls or the adapter and RecyclerView fall out of step.
     */
    @JvmField var items: MutableList<SortableItem> = ArrayList()

    private val delegates = SparseArray<ItemDelegate>()

    init {
        delegates.put(ListItemViewTypes.getPlanHeaderViewType(),
            PlanHeaderDelegate(planSelectionListener))
        delegates.put(ListItemViewTypes.getPlanFooterViewType(),
            PlanFooterDelegate(planPlayListener))
        delegates.put(ListItemViewTypes.getFirstType(),
            ActivityItemDelegate(builder))
        delegates.put(ListItemViewTypes.getSecondType(),
            LinkedItemDelegate(itemClickedListener, checkBoxChangedListener, itemThumbnailClickedListener))
        // Stable ids come from getItemId, so each item's sortKey has to be unique within the list
        // for RecyclerView to tell rows apart across changes.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates.get(viewType)?.createViewHolder(parent) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The delegate is looked up by the same view type getItemViewType reports, so the holder
        // it binds is the one that delegate created; if no delegate is registered for the type,
        // nothing is bound.
        delegates.get(getItemViewType(position))?.bindViewHolder(holder, getItem(position))
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    private fun getItem(position: Int) = items[position]

    override fun getItemId(position: Int) = getItem(position).sortKey

    override fun getItemCount() = items.size

    fun markItemDone(item: ActivityListItem) {
        // The MARKED_DONE payload makes this a partial change: the animator records it in
        // recordPreLayoutInformation and calls onMarkedDone on the holder.
        notifyItemChanged(getPosition(item), DiaryDayListActionType.MARKED_DONE)
    }

    fun markItemUndone(item: ActivityListItem) {
        notifyItemChanged(getPosition(item), DiaryDayListActionType.MARKED_UNDONE)
    }
    fun getPosition(item: SortableItem): Int {
        // Matches by equals and returns the first match, or -1 when the item is absent; the scan
        // is linear in the list size.
        return items.indexOf(item)
    }

    /**
     * Appends one row and animates it in.
     */
    fun add(item: SortableItem) {
        items.add(item)
        // After the append the new row sits at the last index, so for a list that held three items
        // the insert is reported at position 3.
        notifyItemInserted(items.size - 1)
    }

    /**
     * Removes one row, matched by equals; an item that is not in the list is ignored.
     */
    fun remove(item: SortableItem) {
        // Only the first equal item is removed; any further duplicates stay in the list.
        val position = items.indexOf(item)
        if (position >= 0) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }
}
