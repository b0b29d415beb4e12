/*
 * Builds UserSyncTask instances for dependency injection: get() creates a task with its
 * no-argument constructor and then lets the members injector fill its fields, so each call returns
 * a new, fully injected task.
 */
package velrato.android.common.structure.domain.sync.user;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserSyncTaskFactory implements Factory<UserSyncTask> {
  private final MembersInjector<UserSyncTask> membersInjector;

  @Override
  public final UserSyncTask get() {
    UserSyncTask instance = new UserSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserSyncTaskFactory(MembersInjector<UserSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserSyncTask> create(MembersInjector<UserSyncTask> membersInjector) {
    return new UserSyncTaskFactory(membersInjector);
  }
}
