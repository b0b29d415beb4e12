/*
 * Shows an activity group as one row that holds a nested RecyclerView of its children, a dashed
 * accent-coloured line linking them, and a link icon between each neighbouring pair. bind sets up
 * the inner list once per holder, refreshes its items on every call, and redraws the link graphics
 * only when the child count changes. The optional checkbox binder and child controller receive the
 * same item, and the controller also gets the inner adapter, so the group checkbox, child toggles
 * and done/undone actions all act on the group now shown. Child taps reach LinkedItemClickListener
 * as the group plus the child's index in its activities.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import velrato.android.virtuagym.pro.anc.R as SharedR
import velrato.android.common.structure.domain.task.AccentColor
import velrato.android.common.structure.domain.conversion.DpConverter
import velrato.android.common.structure.component.AppComponentHolder
import velrato.android.common.structure.presentation.widget.image.BrandAwareImageView
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayItemAnimator
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder

open class LinkedListItemViewHolder<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>>(
        itemView: View,
        private val listener: LinkedItemClickListener<InnerItem, Item>,
        private val checkboxBinder: LinkedCheckboxBinder<InnerItem, Item>? = null,
        private val childController: LinkedChildrenController<InnerItem, Item>? = null
) : RecyclerView.ViewHolder(itemView) {

    lateinit var adapter: LinkedItemsAdapter
    lateinit var item: Item

    /**
     * Child count the link graphics were last drawn for. It starts at 0, so the first bind of a
     * non-empty group always draws them.
     */
    private var childCount: Int = 0
    private val accentColor: AccentColor = AppComponentHolder.getApplicationComponent().accentColor
    private val dimensionConverter: DpConverter = AppComponentHolder.getApplicationComponent().dpConverter

    open fun bind(item: Item) {

        this.item = item

        checkboxBinder?.let {
            it.item = item
            it.bindCheckbox()
        }

        // The inner list gets its layout manager, animator and adapter only once per holder. Later
        // binds reuse the stored adapter and just replace its items.
        if (itemView.findViewById<RecyclerView>(SharedR.id.list)!!.adapter == null) {
            itemView.findViewById<RecyclerView>(SharedR.id.list)!!.layoutManager = LinearLayoutManager(itemView.context)
            itemView.findViewById<RecyclerView>(SharedR.id.list)!!.itemAnimator = DiaryDayItemAnimator()

            val builder = ActivityListItemViewHolderBuilder()
                    .setItemClickListener(object: ActivityListItemViewHolder.ItemClickListener<ActivityListItem> {
                        override fun onItemClicked(item: ActivityListItem) {
                            // The position reported is the child's index in the full activities
                            // list, not its adapter position. indexOf gives -1 if the child is no
                            // longer in the group.
                            @Suppress("UNCHECKED_CAST")
                            listener.onItemClicked(
                                    this@LinkedListItemViewHolder.item,
                                    this@LinkedListItemViewHolder.item.activities.indexOf(item as InnerItem)
                            )
                        }
                    })

            // Child checkboxes get a listener only when a controller exists to receive the
            // toggles.
            if (childController != null) {
                builder.setCheckBoxListener(ChildClickHandler())
            }

            adapter = LinkedItemsAdapter(builder)
            itemView.findViewById<RecyclerView>(SharedR.id.list)!!.adapter = adapter
        }

        // Children that are not ActivityListItem are dropped from the adapter, but they still
        // count toward childCount and the container height.
        adapter.setItems(item.activities.filterIsInstance<ActivityListItem>())

        // The link graphics depend only on the number of children. A recycled holder bound to
        // another group of the same size keeps its existing line and icons.
        if (childCount != item.activities.size) {
            //The activities in the list have changed
            childCount = item.activities.size
            checkboxBinder?.let {
                it.itemView.findViewById<RelativeLayout>(SharedR.id.checkbox_container)!!.apply {
                    // The checkbox column is stretched to one activity row height per child. For
                    // example, 3 children give 3 times list_item_height_activity.
                    val containerHeight = it.itemView.resources.getDimensionPixelSize(R.dimen.list_item_height_activity) * it.item.activities.size
                    val containerLp = layoutParams
                    containerLp.height = containerHeight
                    layoutParams = containerLp
                    visibility = View.VISIBLE
                }
            }

            // Old lines and icons are cleared first, so redraws do not stack on top of each other.
            itemView.findViewById<RelativeLayout>(SharedR.id.link_container)!!.removeAllViews()

            val iconLeftMargin = dimensionConverter.dpToPx(16f)
            val iconWidth = dimensionConverter.dpToPx(16f)
            val lineLeftMargin = dimensionConverter.dpToPx(64f)
            val lineWidth = dimensionConverter.dpToPx(2f)
            // The line spans all child rows minus one icon width. For example, 3 children give
            // 72*3 − 16 = 200dp.
            val lineHeight = dimensionConverter.dpToPx(72f) * childCount - iconWidth

            val linkLine = ImageView(itemView.context, null)
            linkLine.setBackgroundResource(R.drawable.linked_activities_line)
            (linkLine.background as LayerDrawable).apply {
                val gradientDrawable = getDrawable(0) as GradientDrawable
                // The first layer of the line drawable is recoloured to the accent colour and
                // given a 3px dashed stroke.
                gradientDrawable.setStroke(3, accentColor.getColor(), 5f, 3f)
            } // Set the line dash width and gap
            // The line is drawn in a software layer so the dashed stroke pattern is rendered.
            linkLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            linkLine.x = lineLeftMargin.toFloat()
            // The top offset reuses the 16dp icon margin, so the line starts 16dp below the
            // container's top.
            linkLine.y = iconLeftMargin.toFloat()
            linkLine.layoutParams = RelativeLayout.LayoutParams(lineWidth, lineHeight)
            itemView.findViewById<RelativeLayout>(SharedR.id.link_container)!!.addView(linkLine)
            drawLinkIcons()
        }

        // These are refreshed on every bind so done/undone actions reach the children of the
        // current group through the current adapter.
        childController?.let {
            it.item = item
            it.adapter = adapter
        }
    }

    interface LinkedItemClickListener<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>> {
        fun onItemClicked(item: Item, position: Int)
    }

    private inner class ChildClickHandler : ActivityListItemViewHolder.CheckBoxListener<ActivityListItem> {
        override fun onThumbnailClicked(item: ActivityListItem) {
            // This handler is installed only when childController was non-null at setup. It
            // reports the whole group together with the tapped child's isSelected value.
            childController!!.listener.onToggle(this@LinkedListItemViewHolder.item, item.isSelected)
        }
    }


    private fun drawLinkIcons() {
        val iconWidth = dimensionConverter.dpToPx(16f)
        // One icon is drawn at each boundary between adjacent children, so there are childCount −
        // 1 icons. With 0 or 1 child the range is empty.
        for (position in 1..childCount - 1) {

            val leftMargin = dimensionConverter.dpToPx(72f) - iconWidth
            // Each icon is centred on a row boundary. With 72dp rows and 16dp icons, position 1
            // gives 72 − 8 = 64dp and position 2 gives 136dp.
            val topMargin = (dimensionConverter.dpToPx(72f) * position) - Math.round(iconWidth / 2f)

            val linkIcon = BrandAwareImageView(
                    itemView.context,
                    null
            )
            linkIcon.setImageResource(R.drawable.ic_link_variant)


            linkIcon.x = leftMargin.toFloat()
            linkIcon.y = topMargin.toFloat()
            linkIcon.layoutParams = android.widget.RelativeLayout.LayoutParams(iconWidth, iconWidth)

            // A white 1dp strip at the line's x, one icon tall, is added before the icon so the
            // icon is drawn above it.
            val linkIconStencil = ImageView(itemView.context)
            linkIconStencil.x = dimensionConverter.dpToPx(64f).toFloat()
            linkIconStencil.y = linkIcon.y
            linkIconStencil.layoutParams = android.widget.RelativeLayout.LayoutParams(dimensionConverter.dpToPx(1f), iconWidth)
            linkIconStencil.setBackgroundColor(Color.WHITE)
            itemView.findViewById<RelativeLayout>(SharedR.id.link_container)!!.addView(linkIconStencil)
            itemView.findViewById<RelativeLayout>(SharedR.id.link_container)!!.addView(linkIcon)
        }
    }
}
