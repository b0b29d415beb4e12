/*
 * Adds the card view to the shared list-holder binding. The base injector fills the date fields
 * first, then mCardView is found by id, and reset clears both levels.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ListItemStrengthViewHolder$$ViewInjector<T extends ListItemStrengthViewHolder> extends ListItemViewHolder$$ViewInjector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.card, "field 'mCardView'");
    target.mCardView = finder.castView(view, R.id.card, "field 'mCardView'");
  }

  @Override public void reset(T target) {
    super.reset(target);
    target.mCardView = null;
  }
}
