package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the item from the latest bind, so the listeners always act on the row currently shown.
 */
public final class EquipmentViewHolder extends RecyclerView.ViewHolder {
    EquipmentItem item;

    public static final velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem getItem(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder $this) {
        velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem item = $this.item;
        // Unset until the first bind. Reading it earlier throws instead of returning null.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mItem");
        }
        return item;
    }

    public EquipmentViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
}
