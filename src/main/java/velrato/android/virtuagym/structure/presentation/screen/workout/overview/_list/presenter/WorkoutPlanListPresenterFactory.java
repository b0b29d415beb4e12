/*
 * Creates a WorkoutPlanListPresenter for Dagger. get builds a new one per call and runs the stored
 * members injector on it before returning it, so its injected fields are ready. attachView and
 * subscribe are still left to the caller.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutPlanListPresenterFactory implements Factory<WorkoutPlanListPresenter> {
  private final MembersInjector<WorkoutPlanListPresenter> membersInjector;

  @Override
  public WorkoutPlanListPresenter get() {
    WorkoutPlanListPresenter instance = new WorkoutPlanListPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutPlanListPresenter> create(
      MembersInjector<WorkoutPlanListPresenter> membersInjector) {
    return new WorkoutPlanListPresenterFactory(membersInjector);
  }

  private WorkoutPlanListPresenterFactory(
      MembersInjector<WorkoutPlanListPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
