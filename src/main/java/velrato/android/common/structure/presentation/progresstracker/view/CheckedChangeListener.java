/*
 * Reports each checkbox change to the tracker adapter's listener, together with the metric the row
 * was bound to. The listener is read through the holder when the change happens, not stored when
 * the row is bound.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.widget.CompoundButton;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final BodyMetricTrackerAdapter.TrackerViewHolder holder;
    private final BodyMetricDefinition metric;

    CheckedChangeListener(BodyMetricTrackerAdapter.TrackerViewHolder holder, BodyMetricDefinition metric) {
        this.holder = holder;
        this.metric = metric;
    }

    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // The adapter attaches this only when its listener is non-null.
        holder.getAdapter().listener.onMetricChecked(metric, isChecked);
    }
}
