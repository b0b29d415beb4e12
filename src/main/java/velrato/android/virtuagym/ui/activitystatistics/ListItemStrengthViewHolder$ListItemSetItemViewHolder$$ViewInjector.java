/*
 * Binds the number, amount and weight text views of one set row into its small holder by id, and
 * nulls them on reset. A missing id or a view of the wrong type fails with the quoted description,
 * which names the field that could not be bound.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ListItemStrengthViewHolder$ListItemSetItemViewHolder$$ViewInjector<T extends ListItemStrengthViewHolder.ListItemSetItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_number, "field 'numberView'");
    target.numberView = finder.castView(view, R.id.set_number, "field 'numberView'");
    view = finder.findRequiredView(source, R.id.set_amount, "field 'amountView'");
    target.amountView = finder.castView(view, R.id.set_amount, "field 'amountView'");
    view = finder.findRequiredView(source, R.id.set_weight, "field 'weightView'");
    target.weightView = finder.castView(view, R.id.set_weight, "field 'weightView'");
  }

  @Override public void reset(T target) {
    target.numberView = null;
    target.amountView = null;
    target.weightView = null;
  }
}
