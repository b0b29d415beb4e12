/*
 * Dagger factory that builds a new WorkoutInteractor on each get() call and runs the members
 * injector on it, so its five injected fields are set before use.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutInteractorFactory implements Factory<WorkoutInteractor> {
  private final MembersInjector<WorkoutInteractor> membersInjector;

  private WorkoutInteractorFactory(MembersInjector<WorkoutInteractor> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutInteractor get() {
    WorkoutInteractor instance = new WorkoutInteractor();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutInteractor> create(
      MembersInjector<WorkoutInteractor> membersInjector) {
    return new WorkoutInteractorFactory(membersInjector);
  }
}
