/*
 * Binds the activity's toolbar and muscle-group selector from the given source by resource id,
 * casting each found view to its field's type. The quoted field names only describe the field in
 * the error raised when a required view is missing. reset nulls both fields so the activity stops
 * holding the views.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.filter.muscle.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class FilterMuscleGroupActivity$$ViewInjector<T extends FilterMuscleGroupActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.select_muscle_group, "field 'mSelectMuscleGroupView'");
    target.mSelectMuscleGroupView = finder.castView(view, R.id.select_muscle_group, "field 'mSelectMuscleGroupView'");
  }

  @Override public void reset(T target) {
    target.mToolbar = null;
    target.mSelectMuscleGroupView = null;
  }
}
