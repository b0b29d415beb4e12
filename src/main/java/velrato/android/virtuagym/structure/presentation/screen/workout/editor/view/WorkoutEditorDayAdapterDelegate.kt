/*
 * Creates and binds the day cells of a RecyclerView list. createViewHolder inflates the day layout
 * into an ItemViewHolder. bindViewHolder casts the holder and item to their concrete types, stores
 * the item on the holder, attaches a click listener to the container and shows itemId as the day
 * number. A checked item gets a solid accent-coloured background with white text. An unchecked
 * item gets the border drawable stroked in the accent colour, with the primary text colour.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import velrato.android.virtuagym.inflate.inflate
import velrato.android.virtuagym.pro.anc.R
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem
import velrato.android.virtuagym.ui.widgets.SquareImageView

class WorkoutEditorDayAdapterDelegate : ItemDelegate {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.view_holder_workout_editor_day)
        return ItemViewHolder(view)
    }

    override fun bindViewHolder(holder: RecyclerView.ViewHolder, item: SortableItem) {
        // Both casts throw ClassCastException if this delegate is given another holder or item
        // type, so it must only handle WorkoutEditorItem rows.
        val itemViewHolder = holder as ItemViewHolder
        val workoutEditorItem = item as WorkoutEditorItem
        itemViewHolder.item = workoutEditorItem

        itemViewHolder.itemView.findViewById<RelativeLayout>(R.id.container)!!.setOnClickListener(ItemClickListener(itemViewHolder))

        itemViewHolder.itemView.findViewById<TextView>(R.id.number)!!.text = workoutEditorItem.itemId.toString()

        // Each branch sets both the text colour and the background, so a recycled view never keeps
        // the look of the previous item.
        if (workoutEditorItem.checked) {
            itemViewHolder.itemView.findViewById<TextView>(R.id.number)!!.setTextColor(Color.WHITE)
            val background: SquareImageView = itemViewHolder.itemView.findViewById<SquareImageView>(R.id.color_background)!!
            background.setBackgroundColor(itemViewHolder.accentColor.getColor())
        } else {
            itemViewHolder.itemView.findViewById<TextView>(R.id.number)!!.setTextColor(itemViewHolder.itemView.resources.getColor(R.color.fg_text_primary))

            val background: SquareImageView = itemViewHolder.itemView.findViewById<SquareImageView>(R.id.color_background)!!
            background.setBackgroundResource(R.drawable.workout_editor_day_border)

            // The border resource is set first and then read back as a GradientDrawable, so the
            // stroke below is applied to that border drawable.
            val backgroundDrawable = itemViewHolder.itemView.findViewById<SquareImageView>(R.id.color_background)!!.background as GradientDrawable

            // A 1dp stroke width is converted to pixels by the holder's converter before it is
            // applied.
            val border = itemViewHolder.dimensionConverter.dpToPx(1f)
            backgroundDrawable.setStroke(border, itemViewHolder.accentColor.getColor())
        }
    }
}
