/*
 * Binds the bottom bar's label and label holder views by id and attaches the click handler that
 * forwards taps on the holder to onLabelHolderClicked. It is used by ButterKnife.inject in the
 * bar's init.
 */
package velrato.android.virtuagym.structure.presentation.widget.coach.bottombar;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class CoachSelectedClientBottomBar$$ViewInjector<T extends CoachSelectedClientBottomBar> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the inflated layout lacks this id, with the field name in the
    // message.
    view = finder.findRequiredView(source, R.id.label, "field 'mLabel'");
    target.mLabel = finder.castView(view, R.id.label, "field 'mLabel'");
    view = finder.findRequiredView(source, R.id.label_holder, "field 'mLabelHolder' and method 'onLabelHolderClicked'");
    target.mLabelHolder = finder.castView(view, R.id.label_holder, "field 'mLabelHolder'");
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.onLabelHolderClicked();
        }
      });
  }

  /**
   * Clears only the view fields; the click listener stays on the view.
   */
  @Override public void reset(T target) {
    target.mLabel = null;
    target.mLabelHolder = null;
  }
}
