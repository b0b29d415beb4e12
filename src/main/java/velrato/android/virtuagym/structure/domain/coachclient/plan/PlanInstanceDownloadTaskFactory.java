/*
 * Builds PlanInstanceDownloadTask objects through Dagger's Factory interface. get() constructs a
 * new task and passes it to the members injector, so each call returns a separate task with its
 * API field filled.
 */
package velrato.android.virtuagym.structure.domain.coachclient.plan;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PlanInstanceDownloadTaskFactory implements Factory<PlanInstanceDownloadTask> {
  private final MembersInjector<PlanInstanceDownloadTask> membersInjector;

  @Override
  public PlanInstanceDownloadTask get() {
    PlanInstanceDownloadTask instance = new PlanInstanceDownloadTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private PlanInstanceDownloadTaskFactory(MembersInjector<PlanInstanceDownloadTask> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<PlanInstanceDownloadTask> create(
      MembersInjector<PlanInstanceDownloadTask> membersInjector) {
    return new PlanInstanceDownloadTaskFactory(membersInjector);
  }
}
