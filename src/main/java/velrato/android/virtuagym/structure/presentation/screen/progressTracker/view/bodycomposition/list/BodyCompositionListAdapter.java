package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.list;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for listing the Body Composition data in the BodyCompositionFragment.
 *
 * Handles the display of a metric name, a value and a color
 */
public final class BodyCompositionListAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's list, and getItemCount reads it directly, so
     * later changes to that list need a notify call to appear.
     */
    private List<BodyMetric> items = new ArrayList<>();

    /**
     * Every field, including clickability, is rewritten on each bind, so a recycled holder carries
     * nothing over from its previous item. mutate() gives this dot its own drawable state, so
     * tinting it does not recolor other rows that share the background.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates
        // BodyCompositionListViewHolder.
        BodyCompositionListViewHolder holder = (BodyCompositionListViewHolder) viewHolder;
        BodyMetric item = items.get(position);

        // Store the whole set of data in the viewholder for later access.
        holder.item = item;

        // Color for the 'dot' next to each list item.
        holder.mCircle.getBackground().mutate().setColorFilter(item.color, PorterDuff.Mode.SRC_IN);

        // Metric description.
        holder.mDescription.setText(item.title);

        // Metric value.
        holder.mValue.setText(item.formattedValue);

        // Disables the clicks for items that don't have additional details.
        holder.itemView.setClickable(item.clickable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself; the parent is still
        // passed so the item's layout params are taken from it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_body_composition_list_item, parent, false);
        return new BodyCompositionListViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public BodyCompositionListAdapter(List<BodyMetric> items) {
        this.items = items;
    }
}
