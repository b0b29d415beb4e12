/*
 * Binds the date circle, day and month views that every list holder shares. The circle is stored
 * as a plain View without a cast, the two labels are cast to their field types, and subclass
 * injectors call this inject and reset before handling their own fields.
 */
package velrato.android.virtuagym.ui.activitystatistics;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class ListItemViewHolder$$ViewInjector<T extends ListItemViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.date_circle, "field 'mDateCircle'");
    target.mDateCircle = view;
    view = finder.findRequiredView(source, R.id.date_day, "field 'mDateDay'");
    target.mDateDay = finder.castView(view, R.id.date_day, "field 'mDateDay'");
    view = finder.findRequiredView(source, R.id.date_month, "field 'mDateMonth'");
    target.mDateMonth = finder.castView(view, R.id.date_month, "field 'mDateMonth'");
  }

  @Override public void reset(T target) {
    target.mDateCircle = null;
    target.mDateDay = null;
    target.mDateMonth = null;
  }
}
