/*
 * Binds the three child views of a history bar to fields of HistoryCardItemView by resource id.
 * inject looks up each view in the source and casts it, and reset sets the fields back to null.
 * findRequiredView throws when an id is missing, so the item layout must contain bar_progress,
 * bar_value and date.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.history.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class HistoryCardItemView$$ViewInjector<T extends HistoryCardItemView> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mBarProgress = (FrameLayout) finder.castView((View) finder.findRequiredView(source, R.id.bar_progress, "field 'mBarProgress'"), R.id.bar_progress, "field 'mBarProgress'");
    target.mBarValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.bar_value, "field 'mBarValue'"), R.id.bar_value, "field 'mBarValue'");
    target.mDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.date, "field 'mDate'"), R.id.date, "field 'mDate'");
  }

  /**
   * Clears the bindings so the target no longer holds these views.
   */
  @Override public void reset(T target) {
    target.mBarProgress = null;
    target.mBarValue = null;
    target.mDate = null;
  }
}
