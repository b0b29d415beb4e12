/*
 * Binds the statistics fragment's spinner, graph list, history list and no-content view from an
 * inflated layout, and clears them again. ButterKnife's findRequiredView throws if an id is
 * missing from the layout, and the quoted field name is used in that error message.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityStatistics$$ViewInjector<T extends ActivityStatistics>
        implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_statistics_filter_spinner, "field 'mStatsSelector'");
    target.mStatsSelector = finder.castView(view, R.id.activity_statistics_filter_spinner, "field 'mStatsSelector'");
    view = finder.findRequiredView(source, R.id.activity_history_horizontal_list, "field 'mGraphList'");
    target.mGraphList = finder.castView(view, R.id.activity_history_horizontal_list, "field 'mGraphList'");
    view = finder.findRequiredView(source, R.id.activity_history_vertical_list, "field 'mList'");
    target.mList = finder.castView(view, R.id.activity_history_vertical_list, "field 'mList'");
    // The no-content view is kept as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.no_content_found, "field 'mNoContentView'");
    target.mNoContentView = view;
  }

  @Override public void reset(T target) {
    target.mStatsSelector = null;
    target.mGraphList = null;
    target.mList = null;
    target.mNoContentView = null;
  }
}
