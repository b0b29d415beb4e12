/*
 * Copies the fragment's root and graph views out of the inflated layout into its fields and clears
 * them again: inject requires both ids to be present and casts the graph view to its declared
 * type, and reset sets both fields to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateGraphView;

public class HeartRateGraphPageFragment$$ViewInjector<T extends HeartRateGraphPageFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.screen_root, "field 'mRoot'");
    target.mRoot = view;
    view = finder.findRequiredView(source, R.id.graph, "field 'mGraph'");
    target.mGraph = finder.castView(view, R.id.graph, "field 'mGraph'");
  }

  @Override public void reset(T target) {
    target.mRoot = null;
    target.mGraph = null;
  }
}
