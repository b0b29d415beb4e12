/*
 * Binds the group checkbox in a linked-activities row to its item's selection state and reports
 * user changes to a CheckedListener. The owner must set item before bindCheckbox runs, and
 * onRefresh rebinds in the same way when a refresh is signalled.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter

import android.view.View
import velrato.android.virtuagym.pro.anc.R
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityItem
import velrato.android.virtuagym.structure.presentation.selection.Selectable
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener

class LinkedCheckboxBinder<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>>(
        val itemView: View,
        private val listener: CheckedListener<InnerItem, Item>
) : RefreshListener {

    lateinit var item: Item

    override fun onRefresh() {
        bindCheckbox()
    }

    fun bindCheckbox() {

        itemView.findViewById<BrandAwareCheckBox>(R.id.linked_activities_checkbox)!!.apply {
            // The listener is detached before isChecked is restored, so setting the stored
            // selection state does not fire onChecked as if the user had tapped the box.
            setOnCheckedChangeListener(null)
            isChecked = (item as Selectable).isSelected
            setOnCheckedChangeListener { _, isChecked ->
                listener.onChecked(item, isChecked)
            }
        }
    }

    interface CheckedListener<InnerItem : SelectableActivityItem, Item : ActivityItemGroup<out InnerItem>> {
        fun onChecked(item: Item, isChecked: Boolean)
    }
}
