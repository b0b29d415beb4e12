/*
 * Binds the week_day and opening_hours text views of one opening-hours row to
 * OpeningHoursViewHolder fields, throwing if either id is missing or is not a TextView, and nulls
 * both again on reset.
 */
package velrato.android.virtuagym.club.ui.clubDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ClubDetailOpeningHours$OpeningHoursViewHolder$$ViewInjector<T extends ClubDetailOpeningHours.OpeningHoursViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.weekDay = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.week_day, "field 'weekDay'"), R.id.week_day, "field 'weekDay'");
        target.openingHours = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.opening_hours, "field 'openingHours'"), R.id.opening_hours, "field 'openingHours'");
    }

    @Override
    public void reset(T target) {
        // reset clears the same two fields that inject sets.
        target.weekDay = null;
        target.openingHours = null;
    }
}
