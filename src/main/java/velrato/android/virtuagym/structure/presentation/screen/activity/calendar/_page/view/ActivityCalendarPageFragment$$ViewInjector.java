/*
 * Finds the calendar grid in the fragment's layout by id, casts it to
 * ActivityCalenderPageGridLayout and stores it in mGrid; reset drops that reference.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityCalendarPageFragment$$ViewInjector<T extends ActivityCalendarPageFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.grid, "field 'mGrid'");
        // castView fails if the view with id grid is of another type, and the message names mGrid.
        target.mGrid = (ActivityCalenderPageGridLayout) finder.castView(view, R.id.grid, "field 'mGrid'");
    }

    @Override public void reset(T target) {
        target.mGrid = null;
    }
}
