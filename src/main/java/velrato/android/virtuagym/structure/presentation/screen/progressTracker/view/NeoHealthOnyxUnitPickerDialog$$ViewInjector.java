/*
 * ButterKnife view binder for NeoHealthOnyxUnitPickerDialog: inject finds the neo_health_banner
 * view in the source and routes its clicks to onBannerClicked; reset has nothing to undo because
 * no fields are bound.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class NeoHealthOnyxUnitPickerDialog$$ViewInjector<T extends NeoHealthOnyxUnitPickerDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the method if the layout has no such view, so
    // the dialog layout must contain the banner.
    view = finder.findRequiredView(source, R.id.neo_health_banner, "method 'onBannerClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public final void doClick(View p0) {
          target.onBannerClicked();
        }
      });
  }

  @Override public void reset(T target) {
  }
}
