/*
 * Creates WorkoutPlanLoader instances for Dagger. Each get call constructs a new loader and runs
 * the stored members injector on it, so its fields are filled before the caller receives it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanLoaderFactory implements Factory<WorkoutPlanLoader> {
  private final MembersInjector<WorkoutPlanLoader> membersInjector;

  @Override
  public WorkoutPlanLoader get() {
    WorkoutPlanLoader instance = new WorkoutPlanLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WorkoutPlanLoader> create(
      MembersInjector<WorkoutPlanLoader> membersInjector) {
    return new PlanLoaderFactory(membersInjector);
  }

  /**
   * The assert rejects a null injector only when assertions are enabled.
   */
  private PlanLoaderFactory(MembersInjector<WorkoutPlanLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }
}
