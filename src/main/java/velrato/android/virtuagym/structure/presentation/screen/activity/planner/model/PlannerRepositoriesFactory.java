/*
 * Creates PlannerRepositories objects for Dagger: get() calls the no-argument constructor, then
 * passes the new object to the stored members injector, so each call returns a fresh instance with
 * its injected fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlannerRepositoriesFactory
    implements Factory<PlannerRepositories> {
  private final MembersInjector<PlannerRepositories> membersInjector;

  @Override
  public PlannerRepositories get() {
    PlannerRepositories instance = new PlannerRepositories();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlannerRepositoriesFactory(MembersInjector<PlannerRepositories> membersInjector) {
    // Checked only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlannerRepositories> create(
      MembersInjector<PlannerRepositories> membersInjector) {
    return new PlannerRepositoriesFactory(membersInjector);
  }
}
