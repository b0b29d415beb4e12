/*
 * Creates BodymetricSyncTask objects: get() builds one with the no-argument constructor and lets
 * the stored MembersInjector set its inherited and own fields before returning it.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodymetricSyncTaskFactory implements Factory<BodymetricSyncTask> {
  private final MembersInjector<BodymetricSyncTask> membersInjector;

  @Override
  public final BodymetricSyncTask get() {
    BodymetricSyncTask instance = new BodymetricSyncTask();
    // Its runner reads userSettings and the step objects, all set only here.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BodymetricSyncTaskFactory(MembersInjector<BodymetricSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BodymetricSyncTask> create(MembersInjector<BodymetricSyncTask> membersInjector) {
    return new BodymetricSyncTaskFactory(membersInjector);
  }
}
