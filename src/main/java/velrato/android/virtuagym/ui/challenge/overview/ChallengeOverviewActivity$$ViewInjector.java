/*
 * Binds the challenge overview screen's six views into the activity's fields by id, and sends the
 * floating button's click to onFabClicked. reset clears the same six fields again. Each lookup
 * goes through findRequiredView, so a layout without one of these ids fails during inject. Each
 * found view is cast to its field's declared type.
 */
package velrato.android.virtuagym.ui.challenge.overview;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class ChallengeOverviewActivity$$ViewInjector<T extends ChallengeOverviewActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mSwipeRefresh = finder.castView(view, R.id.swipe_refresh, "field 'mSwipeRefresh'");
        view = finder.findRequiredView(source, R.id.grid, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.grid, "field 'mRecyclerView'");
        // One fab view serves both a field and a click handler, so its description string names
        // both. The field is assigned before the listener is attached.
        view = finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
        target.mFab = finder.castView(view, R.id.fab, "field 'mFab'");
        // DebouncingOnClickListener drops a click that arrives too soon after the previous one, so
        // rapid repeated taps do not each reach onFabClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onFabClicked();
            }
        });
        view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'");
        target.mNoContentView = finder.castView(view, R.id.no_content, "field 'mNoContentView'");
        view = finder.findRequiredView(source, R.id.loader, "field 'mLoader'");
        target.mLoader = finder.castView(view, R.id.loader, "field 'mLoader'");
    }

    /**
     * Nulls every field that inject set so the activity no longer holds its views. The click
     * listener stays attached to the fab view itself.
     */
    @Override public void reset(T target) {
        target.mToolbar = null;
        target.mSwipeRefresh = null;
        target.mRecyclerView = null;
        target.mFab = null;
        target.mNoContentView = null;
        target.mLoader = null;
    }
}
