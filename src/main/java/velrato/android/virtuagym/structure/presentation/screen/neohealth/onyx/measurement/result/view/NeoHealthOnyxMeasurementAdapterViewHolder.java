/*
 * Holds one list row's two text views, which are bound in the constructor, along with helpers that
 * read the primary and disabled text colors from the row's resources.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.pro.anc.R;

public class NeoHealthOnyxMeasurementAdapterViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.device_measurement_metric)
    TextView mMetric;
    @InjectView(R.id.device_measurement_metric_value)
    TextView mValue;

    public NeoHealthOnyxMeasurementAdapterViewHolder(View itemView) {
        super(itemView);
        // Binding happens in the constructor, so mMetric and mValue are set before the holder is
        // returned.
        ButterKnife.inject(this, itemView);
    }

    /**
     * Reads the color from the item view's resources on every call; nothing is cached.
     */
    final int getPrimaryColor() {
        return itemView.getResources().getColor(R.color.fg_text_primary);
    }

    final int getDisabledColor() {
        return itemView.getResources().getColor(R.color.fg_text_disabled);
    }
}
