/*
 * Shows definitions as checkbox rows; a row is checked when checkedNames contains its key. A row
 * changes state either when its checkbox is tapped or when the row itself is tapped, because
 * ItemClickListener flips the box. The flip fires CheckedChangeListener, which reports to the
 * adapter's listener. The fragment writes metrics, checkedNames and listener directly and then
 * calls notifyDataSetChanged.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.common.R;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.edition.Edition;

import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class BodyMetricTrackerAdapter extends RecyclerView.Adapter<BodyMetricTrackerAdapter.TrackerViewHolder> {

    Edition repository;
    AccentColor accentColor;

    List<BodyMetricDefinition> metrics;

    Set<String> checkedNames;

    OnMetricCheckedListener listener;

    public BodyMetricTrackerAdapter() {
        // Empty defaults give a count of 0 and a safe lookup before the fragment supplies real
        // data. Callers replace these collections rather than adding to them.
        this.metrics = Collections.emptyList();
        this.checkedNames = Collections.emptySet();
    }

    @Override
    public TrackerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.body_metric_tracker_item, parent, false);

        return new TrackerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TrackerViewHolder holder, int position) {
        final BodyMetricDefinition metric = metrics.get(position);
        holder.name.setText(metric.name);
        holder.proIcon.setVisibility(metric.pro ? View.VISIBLE : View.INVISIBLE);

        // The old listener is removed before setChecked, so restoring the state of a recycled row
        // does not report a change for the metric it showed before.
        holder.checkbox.setOnCheckedChangeListener(null);
        holder.checkbox.setChecked(checkedNames.contains(metric.key));

        // Without a listener the box still toggles on screen, but nothing is reported.
        if (listener != null) {
            holder.checkbox.setOnCheckedChangeListener(new CheckedChangeListener(holder, metric));
        }

        // Tapping anywhere on the row flips the checkbox.
        holder.itemView.setOnClickListener(new ItemClickListener(holder));
    }

    @Override
    public int getItemCount() {
        return metrics.size();
    }

    final class TrackerViewHolder extends RecyclerView.ViewHolder {

        ImageView proIcon;
        TextView name;
        CheckBox checkbox;

        public TrackerViewHolder(View itemView) {
            super(itemView);

            proIcon = (ImageView) itemView.findViewById(R.id.pro_icon);
            name = (TextView) itemView.findViewById(R.id.bodymetric_name);
            checkbox = (CheckBox) itemView.findViewById(R.id.checkbox);
        }

        /**
         * Lets the separate listener classes reach the adapter's current listener at the time of
         * the event.
         */
        BodyMetricTrackerAdapter getAdapter() {
            return BodyMetricTrackerAdapter.this;
        }
    }

    interface OnMetricCheckedListener {
        void onMetricChecked(BodyMetricDefinition definition, boolean isChecked);
    }
}
