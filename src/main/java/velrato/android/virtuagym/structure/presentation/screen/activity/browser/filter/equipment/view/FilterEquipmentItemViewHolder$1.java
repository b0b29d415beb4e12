package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;

/**
 * A tap on an equipment row publishes that row's item on the filter bus.
 */
final class FilterEquipmentItemViewHolder$1 implements View.OnClickListener {
    final FilterEquipmentItemViewHolder holder;

    FilterEquipmentItemViewHolder$1(FilterEquipmentItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        EquipmentFilterBus.publish(holder.item);
    }
}
