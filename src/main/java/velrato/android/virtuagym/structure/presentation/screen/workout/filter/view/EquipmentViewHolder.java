/*
 * Holds one equipment row and the EquipmentItem it shows, and provides the two listeners that keep
 * that item and the checkbox in step. A tap on the row flips the checkbox, and the checkbox's
 * change listener then copies the new state into the item's selected flag. The item field is set
 * by EquipmentFilterAdapter when it binds the row. getItem throws if a listener fires before that.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;

import kotlin.jvm.internal.Intrinsics;
import android.widget.CompoundButton;
import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.pro.anc.R;

public final class EquipmentViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the adapter binds this holder, and replaced on each rebind. The listeners read it
     * through getItem.
     */
    EquipmentItem item;

    /**
     * Static accessor that takes the holder explicitly. When item is still null it throws Kotlin's
     * uninitialized-property exception with the name "mItem".
     */
    public static final velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem getItem(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder $this) {
        velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem item = $this.item;
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
        }
        return item;
    }

    public EquipmentViewHolder(View itemView) {
        super(itemView);
        // Throws if itemView is null, after super has already run.
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }

    /**
     * Ignores which button fired and sets selected on whatever item the holder holds at that
     * moment. This listener is the single point where the checkbox state reaches the model.
     */
    static final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        final velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder;

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
            EquipmentViewHolder.getItem(viewHolder).selected = isChecked;
        }

        CheckedChangeListener(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }

    /**
     * Toggles the checkbox instead of the item, so a row tap takes the same path as a direct
     * checkbox tap. For example, with the box unchecked a tap calls setChecked(true), then
     * onCheckedChanged(true), and item.selected becomes true.
     */
    static final class ClickListener implements View.OnClickListener {

        final velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder;

        @Override
        public void onClick(View view) {
            ((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).setChecked(!((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).isChecked());
        }

        ClickListener(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}
