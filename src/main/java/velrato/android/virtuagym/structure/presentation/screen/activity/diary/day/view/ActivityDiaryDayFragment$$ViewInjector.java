/*
 * Binds the three views that ActivityDiaryDayFragment marks with @InjectView from an inflated
 * layout, and clears them again on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.swiperefreshlayout.BrandAwareSwipeRefreshLayout;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ActivityDiaryDayRecyclerView;
import velrato.android.virtuagym.structure.presentation.widget.nocontent.NoContentView;

public class ActivityDiaryDayFragment$$ViewInjector<T extends ActivityDiaryDayFragment>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent and castView fails when the view has
        // another type, so a layout mismatch shows up here instead of as a later null field.
        target.mSwipeRefresh = (BrandAwareSwipeRefreshLayout)
            finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh, "field 'mSwipeRefresh'"), R.id.swipe_refresh, "field 'mSwipeRefresh'");
        target.mList = (ActivityDiaryDayRecyclerView)
            finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'mList'"), R.id.list, "field 'mList'");
        target.mNoContentView = (NoContentView)
            finder.castView((View) finder.findRequiredView(source, R.id.no_content, "field 'mNoContentView'"), R.id.no_content, "field 'mNoContentView'");
    }

    @Override
    public void reset(T target) {
        // Dropping the references lets the old view hierarchy be released; the fields stay null
        // until the next inject.
        target.mSwipeRefresh = null;
        target.mList = null;
        target.mNoContentView = null;
    }
}
