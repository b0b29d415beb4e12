package velrato.android.virtuagym.structure.presentation.adapter

import android.support.v7.widget.RecyclerView
import android.util.SparseArray
import android.view.ViewGroup

/**
 * Basic DelegateAdapter that proxies view type creation and binding of view holders
 * to the [ItemDelegate] registered for each view type.
 * Stable ids are enabled and taken from the items' sort keys.
 */
abstract class DelegateAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by view type id. Every item's viewType needs an entry here, or the null delegate fails
     * the cast in onCreateViewHolder.
     */
    abstract val delegates: SparseArray<ItemDelegate>

    /**
     * The model backing the adapter represented as a [SortableItem] so the adapter can register a stable id.
     * Clients of this adapter need to make sure they provide a viewTypeId that relates to this [delegates]
     * delegate list.
     */
    private var items: List<SortableItem> = ArrayList()

    init {
        // Set in init because stable ids cannot be changed once observers are registered.
        setHasStableIds(true)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewTypeId: Int): RecyclerView.ViewHolder
            = delegates.get(viewTypeId)?.createViewHolder(parent) as RecyclerView.ViewHolder

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        delegates[getItemViewType(position)]?.bindViewHolder(holder, item(position))
    }

    /**
     * Refreshable holders are reset before being offered for reuse.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is Refreshable) {
            holder.refresh()
        }
        super.onViewRecycled(holder)
    }

    /**
     * The sort key serves as the stable id, so it must be unique across items.
     */
    override fun getItemId(position: Int): Long = item(position).sortKey

    override fun getItemViewType(position: Int): Int = item(position).viewType

    override fun getItemCount(): Int = items.size

    /**
     * Retrieves the view model for the position in question.
     */
    private fun item(position: Int): SortableItem = items[position]

    /**
     * Replaces the adapter's items and notifies that the data set changed.
     */
    fun setItems(items: List<SortableItem>) {
        // The list is kept by reference, and every change rebinds all visible rows.
        this.items = items
        notifyDataSetChanged()
    }
}
