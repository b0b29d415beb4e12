/*
 * Creates ActivityHeartRateSyncTask objects on demand: get() builds one with the no-argument
 * constructor and lets the stored MembersInjector fill its fields before returning it.
 */
package velrato.android.common.structure.domain.sync.activityheartrate;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityHeartRateSyncTaskFactory implements Factory<ActivityHeartRateSyncTask> {
  private final MembersInjector<ActivityHeartRateSyncTask> membersInjector;

  @Override
  public final ActivityHeartRateSyncTask get() {
    ActivityHeartRateSyncTask instance = new ActivityHeartRateSyncTask();
    // Must run before the task is used, because createSyncObservable reads unsyncedSync, which
    // only the injector sets.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityHeartRateSyncTaskFactory(MembersInjector<ActivityHeartRateSyncTask> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityHeartRateSyncTask> create(MembersInjector<ActivityHeartRateSyncTask> membersInjector) {
    return new ActivityHeartRateSyncTaskFactory(membersInjector);
  }
}
