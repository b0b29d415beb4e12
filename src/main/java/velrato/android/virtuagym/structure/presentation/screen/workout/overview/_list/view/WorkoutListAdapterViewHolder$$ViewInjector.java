/*
 * Binds the row layout's views to WorkoutListAdapterViewHolder fields. inject looks up each id in
 * source, casts the view to the field's declared type and assigns it; reset sets all five fields
 * back to null.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutListAdapterViewHolder$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListAdapterViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the row layout, and the quoted text names
    // the field in that error.
    view = finder.findRequiredView(source, R.id.workoutplan_img, "field 'mThumb'");
    target.mThumb = finder.castView(view, R.id.workoutplan_img, "field 'mThumb'");
    view = finder.findRequiredView(source, R.id.workoutplan_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.workoutplan_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.workoutplan_duration, "field 'mDuration'");
    target.mDuration = finder.castView(view, R.id.workoutplan_duration, "field 'mDuration'");
    view = finder.findRequiredView(source, R.id.workoutplan_equipment, "field 'mEquipment'");
    target.mEquipment = finder.castView(view, R.id.workoutplan_equipment, "field 'mEquipment'");
    view = finder.findRequiredView(source, R.id.workoutplan_pro, "field 'mProIcon'");
    // mProIcon is declared as a plain View, so it needs no cast.
    target.mProIcon = view;
  }

  @Override public void reset(T target) {
    target.mThumb = null;
    target.mTitle = null;
    target.mDuration = null;
    target.mEquipment = null;
    target.mProIcon = null;
  }
}
