package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.widget.CompoundButton;

/**
 * Writes the checkbox state back into the bound item, so the selection is kept in the model rather
 * than in the recycled view.
 */
final class EquipmentViewHolder$CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder;

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        EquipmentViewHolder.getItem(viewHolder).selected = isChecked;
    }

    EquipmentViewHolder$CheckedChangeListener(velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }
}
