/*
 * Makes a tap anywhere on a tracker row flip that row's checkbox; any checked-change listener on
 * the box then reports the change.
 */
package velrato.android.common.structure.presentation.progresstracker.view;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {

    private final BodyMetricTrackerAdapter.TrackerViewHolder holder;

    ItemClickListener(BodyMetricTrackerAdapter.TrackerViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View itemView) {
        holder.checkbox.setChecked(!holder.checkbox.isChecked());
    }
}
