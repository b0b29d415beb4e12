/*
 * Creates a WorkoutPersonalListPresenter for Dagger. Each get call constructs a new presenter and
 * runs the stored members injector on it, so its injected fields are filled before it is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutPersonalListPresenterFactory implements Factory<WorkoutPersonalListPresenter> {
  private final MembersInjector<WorkoutPersonalListPresenter> membersInjector;

  @Override
  public WorkoutPersonalListPresenter get() {
    WorkoutPersonalListPresenter instance = new WorkoutPersonalListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutPersonalListPresenter> create(
      MembersInjector<WorkoutPersonalListPresenter> membersInjector) {
    return new WorkoutPersonalListPresenterFactory(membersInjector);
  }

  private WorkoutPersonalListPresenterFactory(
      MembersInjector<WorkoutPersonalListPresenter> membersInjector) {
    // The null check holds only with assertions enabled; otherwise get fails later with a
    // NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
