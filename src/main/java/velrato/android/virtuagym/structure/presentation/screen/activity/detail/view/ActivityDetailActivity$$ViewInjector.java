/*
 * Binds and unbinds the activity's three view fields by resource id. inject() looks up toolbar,
 * tablayout and pager in the source, casts each one to its field's type and stores it on the
 * target. The quoted field names are used only in the finder's error messages. reset() sets all
 * three fields back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.view;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.tab.BrandAwareTabLayout;
import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;

public class ActivityDetailActivity$$ViewInjector<T extends ActivityDetailActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source, so the layout must already be
        // set when this runs.
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = (BrandAwareToolbar) finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = (View) finder.findRequiredView(source, R.id.tablayout, "field 'mTabLayout'");
        target.mTabLayout = (BrandAwareTabLayout) finder.castView(view, R.id.tablayout, "field 'mTabLayout'");
        view = (View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'");
        target.mViewPager = (ViewPager) finder.castView(view, R.id.pager, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        target.mToolbar = null;
        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
