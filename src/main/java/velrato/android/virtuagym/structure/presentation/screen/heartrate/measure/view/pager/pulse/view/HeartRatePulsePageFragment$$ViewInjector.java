/*
 * Binds the pulse page fragment's six view fields from its layout and clears them again. inject
 * looks up each view by id in source through the finder, which fails with the given field
 * description if the id is missing. It then casts the view to the field's type. reset sets the
 * same fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.pulse.view;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar;

public class HeartRatePulsePageFragment$$ViewInjector<T extends HeartRatePulsePageFragment> implements ButterKnife.Injector<T> {
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pulse, "field 'mPulse'");
    target.mPulse = finder.castView(view, R.id.pulse, "field 'mPulse'");
    view = finder.findRequiredView(source, R.id.circle, "field 'mCircleSwitcher'");
    target.mCircleSwitcher = finder.castView(view, R.id.circle, "field 'mCircleSwitcher'");
    view = finder.findRequiredView(source, R.id.heart_rate_percentage, "field 'mHeartRatePercentage'");
    target.mHeartRatePercentage = finder.castView(view, R.id.heart_rate_percentage, "field 'mHeartRatePercentage'");
    view = finder.findRequiredView(source, R.id.heart_rate_zone, "field 'mHeartRateZone'");
    // No cast here, because mHeartRateZone is declared as a plain View, the type findRequiredView
    // already returns.
    target.mHeartRateZone = view;
    view = finder.findRequiredView(source, R.id.heart_rate_label, "field 'mHeartRateLabel'");
    target.mHeartRateLabel = finder.castView(view, R.id.heart_rate_label, "field 'mHeartRateLabel'");
    view = finder.findRequiredView(source, R.id.heart_rate_zone_bar, "field 'mHeartRateZoneBar'");
    target.mHeartRateZoneBar = finder.castView(view, R.id.heart_rate_zone_bar, "field 'mHeartRateZoneBar'");
  }

  /**
   * This is the counterpart of inject and nulls exactly the fields inject sets, so the fragment
   * keeps no references to its views.
   */
  public void reset(T target) {
    target.mPulse = null;
    target.mCircleSwitcher = null;
    target.mHeartRatePercentage = null;
    target.mHeartRateZone = null;
    target.mHeartRateLabel = null;
    target.mHeartRateZoneBar = null;
  }
}
