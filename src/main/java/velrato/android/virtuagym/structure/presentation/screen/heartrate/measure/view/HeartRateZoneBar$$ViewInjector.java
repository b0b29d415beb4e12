/*
 * Binds the three child views of a HeartRateZoneBar by resource id, and reset clears them again.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class HeartRateZoneBar$$ViewInjector<T extends HeartRateZoneBar> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, if the id is absent, so a layout without
    // bar, label or label_value cannot be bound.
    view = finder.findRequiredView(source, R.id.bar, "field 'mBar'");
    target.mBar = finder.castView(view, R.id.bar, "field 'mBar'");
    view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
    // mLabel is declared as a plain View, so no cast is needed.
    target.mLabel = view;
    view = finder.findRequiredView(source, R.id.label_value, "field 'mLabelValue'");
    target.mLabelValue = finder.castView(view, R.id.label_value, "field 'mLabelValue'");
  }

  @Override public void reset(T target) {
    target.mBar = null;
    target.mLabel = null;
    target.mLabelValue = null;
  }
}
