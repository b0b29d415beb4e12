/*
 * Dagger factory for WorkoutFilterPresenter: each get call builds a new presenter, whose field
 * initializers give it an empty item list and its own CompositeSubscription, then runs the members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.filter.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutFilterPresenterFactory implements Factory<WorkoutFilterPresenter> {
  private final MembersInjector<WorkoutFilterPresenter> membersInjector;

  @Override
  public WorkoutFilterPresenter get() {
    WorkoutFilterPresenter instance = new WorkoutFilterPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private WorkoutFilterPresenterFactory(MembersInjector<WorkoutFilterPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<WorkoutFilterPresenter> create(
      MembersInjector<WorkoutFilterPresenter> membersInjector) {
    return new WorkoutFilterPresenterFactory(membersInjector);
  }
}
