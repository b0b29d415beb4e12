/*
 * ButterKnife binder that looks up the toolbar and pager views by id and assigns them to the
 * activity's fields; reset clears them again.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.common.structure.presentation.widget.toolbar.BrandAwareToolbar;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.calendarviewpager.CalendarViewPager;

public class ActivityCalendarActivity$$ViewInjector<T extends ActivityCalendarActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws if the id is absent from the inflated layout, so setContentView
        // must run first; the quoted string names the field in that error.
        target.mToolbar = finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"),
                R.id.toolbar, "field 'mToolbar'");
        target.mViewPager = finder.castView((View) finder.findRequiredView(source, R.id.pager, "field 'mViewPager'"),
                R.id.pager, "field 'mViewPager'");
    }

    @Override
    public void reset(T target) {
        // Drops the view references so the target no longer holds them after reset.
        target.mToolbar = null;
        target.mViewPager = null;
    }
}
