/*
 * Binds the single pin view inside a HeartRateZoneBar.Pin and nulls it on reset. The id is read
 * from the design support library's R class, matching the field's annotation.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view;

import android.support.design.R;
import android.view.View;

import butterknife.ButterKnife;

public class HeartRateZoneBar$Pin$$ViewInjector<T extends HeartRateZoneBar.Pin> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pin, "field 'mPin'");
    target.mPin = view;
  }

  @Override public void reset(T target) {
    target.mPin = null;
  }
}
