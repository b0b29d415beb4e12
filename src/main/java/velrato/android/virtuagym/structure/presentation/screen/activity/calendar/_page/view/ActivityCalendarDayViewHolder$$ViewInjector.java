/*
 * Binds an ActivityCalendarDayViewHolder's date text and icon container to views found by id in a
 * cell layout through ButterKnife, and clears both references on reset.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.view;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;

import velrato.android.virtuagym.pro.anc.R;

public class ActivityCalendarDayViewHolder$$ViewInjector<T extends ActivityCalendarDayViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the source, and the message names the
        // field, so a cell layout without date or icon_container cannot be bound silently.
        view = finder.findRequiredView(source, R.id.date, "field 'mDate'");
        target.mDate = (TextView) finder.castView(view, R.id.date, "field 'mDate'");
        view = finder.findRequiredView(source, R.id.icon_container, "field 'mIconContainer'");
        target.mIconContainer = (FlexboxLayout) finder.castView(view, R.id.icon_container, "field 'mIconContainer'");
    }

    /**
     * After reset, the holder's bind and the fragment's text and color calls have no views to work
     * on.
     */
    @Override public void reset(T target) {
        target.mDate = null;
        target.mIconContainer = null;
    }
}
