/*
 * Binds a list row's metric name and value text views from the item view given to
 * ButterKnife.inject in the holder's constructor. reset clears both fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view;

import android.view.View;

import butterknife.ButterKnife;

public class NeoHealthOnyxMeasurementAdapterViewHolder$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.view.NeoHealthOnyxMeasurementAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required, so a row layout missing either one makes findRequiredView throw while
    // the holder is being constructed.
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.device_measurement_metric, "field 'mMetric'");
    target.mMetric = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.device_measurement_metric, "field 'mMetric'");
    view = finder.findRequiredView(source, velrato.android.virtuagym.pro.anc.R.id.device_measurement_metric_value, "field 'mValue'");
    target.mValue = finder.castView(view, velrato.android.virtuagym.pro.anc.R.id.device_measurement_metric_value, "field 'mValue'");
  }

  @Override public void reset(T target) {
    target.mMetric = null;
    target.mValue = null;
  }
}
