/*
 * Extends the base list binding for the personal-list fragment. After the parent binds list and
 * no_content, it finds the view with id button and wires its clicks to onAddButtonClicked.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.facebook.R;

public class WorkoutListFragmentMine$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragmentMine> extends velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment$$ViewInjector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.button, "method 'onAddButtonClicked'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onAddButtonClicked();
        }
      });
  }

  @Override public void reset(T target) {
    super.reset(target);

  }
}
