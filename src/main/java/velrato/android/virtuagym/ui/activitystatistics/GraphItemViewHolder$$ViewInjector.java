/*
 * Binds the three views of a graph bar holder into its fields by id, and clears them again.
 * findRequiredView fails with the quoted field description when an id is missing from the item
 * layout, and castView does the same when the view has the wrong type. reset nulls all three
 * fields so the holder stops referencing the views.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class GraphItemViewHolder$$ViewInjector<T extends GraphItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bar_progress, "field 'barProgressView'");
    target.barProgressView = finder.castView(view, R.id.bar_progress, "field 'barProgressView'");
    view = finder.findRequiredView(source, R.id.bar_value, "field 'barValueView'");
    target.barValueView = finder.castView(view, R.id.bar_value, "field 'barValueView'");
    view = finder.findRequiredView(source, R.id.date, "field 'dateView'");
    target.dateView = finder.castView(view, R.id.date, "field 'dateView'");
  }

  @Override public void reset(T target) {
    target.barProgressView = null;
    target.barValueView = null;
    target.dateView = null;
  }
}
