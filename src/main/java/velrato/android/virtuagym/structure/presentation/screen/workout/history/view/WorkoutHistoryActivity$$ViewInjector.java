/*
 * Binds the history screen's toolbar, empty-state view, list and floating button from the inflated
 * layout into the activity's fields, and wires the button to onFabClicked. ButterKnife runs inject
 * when the activity calls ButterKnife.inject(this), and reset nulls the same four fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class WorkoutHistoryActivity$$ViewInjector<T extends WorkoutHistoryActivity>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T activity, Object source) {
        // findRequiredView throws if the id is missing from the layout, and castView throws if the
        // view has another type; the quoted field names only feed those error messages.
        activity.mToolbar = (BrandAwareToolbar) finder
                .castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar,
                        "field 'mToolbar'");
        activity.mNoContentView = (NoContentView) finder
                .castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"),
                        R.id.no_content, "field 'mNoContentView'");
        activity.mList = (RecyclerView) finder
                .castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
        // The fab view is kept in a local so the same view can be cast into mFab and also given
        // the click listener.
        View view = (View) finder.findRequiredView(source, R.id.fab, "field 'mFab' and method 'onFabClicked'");
        activity.mFab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'mFab'");
        // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
        // workout overview twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public final void doClick(View view) {
                activity.onFabClicked();
            }

        });
    }

    @Override
    public void reset(T activity) {
        activity.mToolbar = null;
        activity.mNoContentView = null;
        activity.mList = null;
        activity.mFab = null;
    }

}
