/*
 * Feeds a RecyclerView from a mutable list of SortableItem and hands the creation and binding of
 * each row to the ItemDelegate registered under that item's viewType. Two delegates are registered
 * at construction, keyed by the values of GroupOverviewConstants.getLimit() and getPageSize(). Row
 * ids come from each item's sortKey. The two section start fields are not read here;
 * GroupSpacingDecoration reads them to work out columns.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.ViewGroup
import velrato.android.virtuagym.structure.presentation.adapter.subheader.SubHeaderDelegate
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem

/**
 * Adapter for the group overview screen.
 */
class GroupOverviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Shared by every adapter instance, and both getters return this same value.
         */
        private var spanCount: Int = 2

        fun getSpanCount(): Int {
            return spanCount
        }

        fun getSpanCountForDecoration(): Int {
            return spanCount
        }
    }

    var items: MutableList<SortableItem> = ArrayList()
    private val delegates = SparseArray<ItemDelegate>()

    /**
     * Adapter positions where the joined and the not-joined group sections begin;
     * GroupSpacingDecoration subtracts these from a position to get the column inside a section.
     */
    var firstSectionStart: Int = 0
    var secondSectionStart: Int = 0

    init {
        delegates.put(GroupOverviewConstants.getLimit(), SubHeaderDelegate())
        delegates.put(GroupOverviewConstants.getPageSize(), GroupOverviewAdapterDelegate())
        // With stable ids on, RecyclerView matches rows by sortKey, so each item needs a distinct
        // one.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return delegates[viewType]?.createViewHolder(parent) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A delegate that gets an item of the wrong type fails inside bindViewHolder.
        delegates[getItemViewType(position)]?.bindViewHolder(holder, getItem(position))
    }

    fun getItem(position: Int): SortableItem {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).sortKey
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
