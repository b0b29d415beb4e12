/*
 * Dagger factory that builds a new WorkoutLoader on each get() call and injects its four fields
 * before returning it, so the lookups used by loadWorkout are set.
 */
package velrato.android.common.structure.domain.model.reps;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutLoaderFactory implements Factory<WorkoutLoader> {
  private final MembersInjector<WorkoutLoader> membersInjector;

  private WorkoutLoaderFactory(MembersInjector<WorkoutLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public WorkoutLoader get() {
    WorkoutLoader instance = new WorkoutLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutLoader> create(
      MembersInjector<WorkoutLoader> membersInjector) {
    return new WorkoutLoaderFactory(membersInjector);
  }
}
