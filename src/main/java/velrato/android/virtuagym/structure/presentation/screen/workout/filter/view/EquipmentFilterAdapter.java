/*
 * Shows a list of EquipmentItem rows in a RecyclerView, each with a label and a checkbox.
 * onCreateViewHolder inflates the row layout and wraps it in an EquipmentViewHolder.
 * onBindViewHolder points that holder at the item for its position and wires the row and checkbox
 * listeners, which write the checked state back into the item's selected flag. The items list is
 * the only state, and getItemCount reads its size.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.widget.checkbox.BrandAwareCheckBox;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.workout.filter.model.EquipmentItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EquipmentFilterAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty, so the list shows no rows until other code in the package fills or replaces
     * this list.
     */
    List<EquipmentItem> items = (List<EquipmentItem>) new ArrayList();

    public EquipmentFilterAdapter() {
        // Rows are matched by position only, not by item id.
        this.setHasStableIds(false);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder below, so this cast holds.
        velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder viewHolder = (velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder) holder;
        // Kotlin's check, which throws if the holder or the item is null.
        Intrinsics.checkParameterIsNotNull(viewHolder, "holder");
        EquipmentItem item = items.get(position);
        Intrinsics.checkParameterIsNotNull(item, "item");
        // The listeners read the item through this field at event time, so a recycled holder acts
        // on its newly bound item. The checkbox listener is cleared before setChecked so that
        // filling the row fires no listener. It is attached again afterwards so that later user
        // changes update item.selected.
        viewHolder.item = item;
        ((RelativeLayout) viewHolder.itemView.findViewById(R.id.root)).setOnClickListener(new EquipmentViewHolder.ClickListener(viewHolder));
        ((TextView) viewHolder.itemView.findViewById(R.id.label)).setText((CharSequence) item.name);
        ((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).setOnCheckedChangeListener(null);
        ((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).setChecked(item.selected);
        ((BrandAwareCheckBox) viewHolder.itemView.findViewById(R.id.check_box)).setOnCheckedChangeListener(new EquipmentViewHolder.CheckedChangeListener(viewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row to itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_workout_filter_equipment_list_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
        return new velrato.android.virtuagym.structure.presentation.screen.workout.filter.view.EquipmentViewHolder(itemView);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
