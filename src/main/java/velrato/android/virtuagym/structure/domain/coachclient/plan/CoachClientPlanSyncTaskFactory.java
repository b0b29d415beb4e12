/*
 * Builds CoachClientPlanSyncTask objects through Dagger's Factory interface. get() constructs a
 * new task and hands it to the members injector, which fills its fields, so each call returns a
 * separate, injected task.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CoachClientPlanSyncTaskFactory implements Factory<CoachClientPlanSyncTask> {
  private final MembersInjector<CoachClientPlanSyncTask> membersInjector;

  @Override
  public CoachClientPlanSyncTask get() {
    CoachClientPlanSyncTask instance = new CoachClientPlanSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CoachClientPlanSyncTaskFactory(
      MembersInjector<CoachClientPlanSyncTask> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CoachClientPlanSyncTask> create(
      MembersInjector<CoachClientPlanSyncTask> membersInjector) {
    return new CoachClientPlanSyncTaskFactory(membersInjector);
  }
}
