/*
 * Holds one equipment row. The constructor binds its text view and then injects its dependencies.
 * The adapter sets item on each bind. A tap publishes the bound item on EquipmentFilterBus, which
 * the activity's subscription reads while the screen is resumed.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.facebook.R;

import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.EquipmentFilterBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.equipment.model.EquipmentItem;

public class FilterEquipmentItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.text) TextView mText;

    /**
     * Replaced by the adapter on every bind; it is what a later tap publishes.
     */
    EquipmentItem item;
    EquipmentFilterBus selector;

    public FilterEquipmentItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.inject(this, itemView);
        // Runs after view binding, so mText is set before the component injects selector.
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    /**
     * A tap on an equipment row publishes that row's item on the filter bus.
     */
    static final class PublishItemClickListener implements View.OnClickListener {
        final FilterEquipmentItemViewHolder holder;

        PublishItemClickListener(FilterEquipmentItemViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onClick(View view) {
            // Publishes through the static bus method with the item bound at tap time.
            EquipmentFilterBus.publish(holder.item);
        }
    }
}
