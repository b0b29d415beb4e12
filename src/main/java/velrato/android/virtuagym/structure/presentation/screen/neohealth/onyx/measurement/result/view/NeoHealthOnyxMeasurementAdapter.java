/*
 * Shows Onyx measurement results as a list of rows, each with a metric name and a value.
 * onCreateViewHolder inflates the list-item layout and wraps it in
 * NeoHealthOnyxMeasurementAdapterViewHolder. onBindViewHolder casts back to that holder and
 * colours both texts by whether the metric has a value. The rows come from the public items list.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model.ResultMetric;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds ResultMetric rows from items; the item count always follows the current list size.
 */
public final class NeoHealthOnyxMeasurementAdapter extends RecyclerView.Adapter {
  /**
   * Callers may replace or edit this list directly. The adapter sends no change notifications
   * itself, so whoever edits the list must notify the RecyclerView.
   */
  public List<ResultMetric> items = new ArrayList<>();

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The cast holds only because onCreateViewHolder creates no other holder type. Adding a second
    // view type without changing this line would throw ClassCastException.
    NeoHealthOnyxMeasurementAdapterViewHolder viewHolder = (NeoHealthOnyxMeasurementAdapterViewHolder) holder;
    ResultMetric item = items.get(position);
    // A metric without a value still shows its name, but in the disabled colour. Its value cell
    // shows "-" in the same colour, so the whole row reads as greyed out.
    if (item.hasValue) {
      viewHolder.mMetric.setTextColor(viewHolder.getPrimaryColor());
    } else {
      viewHolder.mMetric.setTextColor(viewHolder.getDisabledColor());
    }
    viewHolder.mMetric.setText(item.metric);
    if (item.hasValue) {
      viewHolder.mValue.setText(item.value);
      viewHolder.mValue.setTextColor(viewHolder.getPrimaryColor());
    } else {
      viewHolder.mValue.setText("-");
      viewHolder.mValue.setTextColor(viewHolder.getDisabledColor());
    }
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    final View view = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_holder_measurement_list_item, parent, false);
    return new NeoHealthOnyxMeasurementAdapterViewHolder(view);
  }
}
