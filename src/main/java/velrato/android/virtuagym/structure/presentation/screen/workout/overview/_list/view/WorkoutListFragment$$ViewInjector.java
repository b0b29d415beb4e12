/*
 * Binds the RecyclerView with id list and the NoContentView with id no_content to
 * WorkoutListFragment, and reset clears both. The personal-list injector extends this class and
 * calls it first.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.view.View;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class WorkoutListFragment$$ViewInjector<T extends velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view.WorkoutListFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.list, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.list, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.no_content, "field 'mNoContent'");
    target.mNoContent = finder.castView(view, R.id.no_content, "field 'mNoContent'");
  }

  @Override public void reset(T target) {
    target.mRecyclerView = null;
    target.mNoContent = null;
  }
}
