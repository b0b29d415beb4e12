/*
 * Binds the fragment's three views from a view hierarchy and wires the add-workout button to
 * onAddWorkoutClicked; reset clears the same fields. findRequiredView throws if an id is absent,
 * and the quoted text names the field in the error.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutDetailActivityPageFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailActivityPageFragment> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.video, "field 'mVideoView'");
    target.mVideoView = finder.castView(view, R.id.video, "field 'mVideoView'");
    view = finder.findRequiredView(source, R.id.activity_metadata, "field 'mMetadataView'");
    target.mMetadataView = finder.castView(view, R.id.activity_metadata, "field 'mMetadataView'");
    view = finder.findRequiredView(source, R.id.add_workout_button, "field 'mButton' and method 'onAddWorkoutClicked'");
    target.mButton = view;
    // The debouncing listener ignores a repeated click until the previous one has been handled, so
    // a quick double tap does not call onAddWorkoutClicked twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View clickedView
        ) {
          target.onAddWorkoutClicked();
        }
      });
  }

  @Override
  public void reset(T target) {
    target.mVideoView = null;
    target.mMetadataView = null;
    target.mButton = null;
  }
}
