/*
 * Creates a WorkoutLibraryListPresenter for Dagger by constructing it and running the stored
 * members injector, so its injected fields are set before get returns. attachView and subscribe
 * are not called here; the caller must run them, in that order.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutLibraryListPresenterFactory implements Factory<WorkoutLibraryListPresenter> {
  private final MembersInjector<WorkoutLibraryListPresenter> membersInjector;

  @Override
  public WorkoutLibraryListPresenter get() {
    WorkoutLibraryListPresenter instance = new WorkoutLibraryListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutLibraryListPresenter> create(
      MembersInjector<WorkoutLibraryListPresenter> membersInjector) {
    return new WorkoutLibraryListPresenterFactory(membersInjector);
  }

  private WorkoutLibraryListPresenterFactory(
      MembersInjector<WorkoutLibraryListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
