/*
 * Binds the client picture view by id and sends debounced clicks on it to onImageClicked. It is
 * used by ButterKnife.inject in the image's init.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class CoachSelectedClientImage$$ViewInjector<T extends CoachSelectedClientImage> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.client_picture, "field 'mImage' and method 'onImageClicked'");
    target.mImage = finder.castView(view, R.id.client_picture, "field 'mImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onImageClicked();
        }
      });
  }

  @Override public void reset(T target) {
    // Clears the image field only; the click listener stays attached.
    target.mImage = null;
  }
}
