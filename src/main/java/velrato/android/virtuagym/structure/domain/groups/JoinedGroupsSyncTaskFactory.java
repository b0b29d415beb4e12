/*
 * Builds JoinedGroupsSyncTask objects through Dagger's Factory interface. get() constructs a new
 * task and passes it to the members injector, so each call returns a separate, injected task.
 */
package velrato.android.virtuagym.structure.domain.groups;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class JoinedGroupsSyncTaskFactory implements Factory<JoinedGroupsSyncTask> {
  private final MembersInjector<JoinedGroupsSyncTask> membersInjector;

  @Override
  public JoinedGroupsSyncTask get() {
    JoinedGroupsSyncTask instance = new JoinedGroupsSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private JoinedGroupsSyncTaskFactory(MembersInjector<JoinedGroupsSyncTask> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<JoinedGroupsSyncTask> create(
      MembersInjector<JoinedGroupsSyncTask> membersInjector) {
    return new JoinedGroupsSyncTaskFactory(membersInjector);
  }
}
