package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.view.View;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.pro.anc.R;

/**
 * Lets a tap anywhere on the row toggle the checkbox. Each toggle changes the state, so it fires
 * the checked listener, which updates the item.
 */
final class EquipmentViewHolder$ClickListener implements View.OnClickListener {

    final velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder;

    @Override
    public void onClick(View view) {
        ((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).setChecked(!((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).isChecked());
    }

    EquipmentViewHolder$ClickListener(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
