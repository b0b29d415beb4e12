/*
 * Fills the drawer's selector list with the definitions plus one trailing "more" row. getItemCount
 * adds one to the list size, and the last position gets view type 2, which is a MoreViewHolder;
 * all other positions are MetricViewHolders. A metric row is highlighted when its key equals
 * selectedMetric's key. Clicks on either kind of row go to the listener, which the fragment sets
 * before attaching the presenter.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

public final class BodyMetricSelectorAdapter extends RecyclerView.Adapter {

    /**
     * Must be non-null by the first layout, because getItemCount reads its size; showMetrics
     * assigns it.
     */
    List<BodyMetricDefinition> metrics;
    /**
     * Must be non-null while metric rows bind, because MetricViewHolder compares its key.
     */
    BodyMetricDefinition selectedMetric;
    Listener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.body_metric_selector_item, parent, false);

        BaseMetricViewHolder viewHolder;
        switch (viewType) {
            // Type 2 comes from getItemViewType for the last position; any other type falls to a
            // metric row.
            case 2:
                viewHolder = new MoreViewHolder(view);
                break;
            default:
                viewHolder = new MetricViewHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseMetricViewHolder metricHolder = (BaseMetricViewHolder) holder;
        // The more row ignores its argument, so it is bound with null.
        if (isMoreItem(position)) {
            metricHolder.bind(null);
        } else {
            metricHolder.bind(metrics.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 metrics give 4 items, with the more row at position 3.
        return metrics.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 1;
        if (isMoreItem(position)) {
            viewType = 2;
        }

        return viewType;
    }

    private boolean isMoreItem(int position) {
        // With 3 metrics the count is 4, so only position 3 counts as the more row.
        return position == getItemCount() - 1;
    }

    abstract class BaseMetricViewHolder extends RecyclerView.ViewHolder {

        protected TextView name;
        protected ImageView proIcon;

        public BaseMetricViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.bodymetric_name);
            proIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
        }

        public abstract void bind(BodyMetricDefinition metric);
    }

    final class MetricViewHolder extends BaseMetricViewHolder {

        public MetricViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(final BodyMetricDefinition metric) {
            // Rows are matched on key, not identity, so a definition reloaded from the database
            // still shows as selected.
            boolean selected = selectedMetric.key.equals(metric.key);
            int bgRes = selected ? R.color.color_background_selected : android.R.color.transparent;
            itemView.setBackgroundResource(bgRes);
            // A new click listener is set on each bind, so a recycled row reports the metric it
            // now shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMetricClicked(metric);
                }
            });

            name.setText(metric.name);
            // INVISIBLE rather than GONE keeps the name in the same place on every row.
            proIcon.setVisibility(metric.pro ? View.VISIBLE : View.INVISIBLE);
        }
    }

    final class MoreViewHolder extends BaseMetricViewHolder {

        public MoreViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bind(BodyMetricDefinition metric) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onMoreClicked();
                }
            });

            name.setText(R.string.bodymetricslist_more);
            proIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Implemented by the fragment in onViewCreated.
     */
    interface Listener {

        void onMetricClicked(BodyMetricDefinition bodyMetricDefinition);

        void onMoreClicked();
    }
}
