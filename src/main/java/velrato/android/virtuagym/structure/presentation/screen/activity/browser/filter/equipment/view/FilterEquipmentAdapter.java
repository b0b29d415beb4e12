/*
 * Draws the equipment list in a RecyclerView. The activity replaces items and calls
 * notifyDataSetChanged. Each bind sets the row text, a background showing selection, and a click
 * listener that publishes the row's item on the bus.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentItem;

import java.util.ArrayList;
import java.util.List;

public final class FilterEquipmentAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so getItemCount is 0 until the activity assigns the loaded list.
     */
    List<EquipmentItem> items = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_holder_equipment_list_item, parent, false);
        FilterEquipmentItemViewHolder holder = new FilterEquipmentItemViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FilterEquipmentItemViewHolder itemViewHolder = (FilterEquipmentItemViewHolder) holder;
        itemViewHolder.item = items.get(position);
        // Set on every bind because holders are recycled; the listener reads holder.item at click
        // time, so it publishes whatever item is currently bound.
        itemViewHolder.itemView.setOnClickListener(new FilterEquipmentItemViewHolder.PublishItemClickListener(itemViewHolder));

        // Both branches set a background, so a recycled holder that was selected earlier does not
        // keep the highlight.
        if (itemViewHolder.item.selected) {
            itemViewHolder.itemView.setBackgroundResource(R.color.selected_color_primary);
        } else {
            TypedValue outValue = new TypedValue();
            // Resolves the theme's selectableItemBackground to a resource id, keeping the normal
            // touch feedback on rows that are not selected.
            itemViewHolder.itemView.getContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
            itemViewHolder.itemView.setBackgroundResource(outValue.resourceId);
        }

        itemViewHolder.mText.setText(items.get(position).name);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
