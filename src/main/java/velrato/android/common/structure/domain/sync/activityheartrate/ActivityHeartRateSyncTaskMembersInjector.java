/*
 * Fills the fields of an ActivityHeartRateSyncTask. The SyncTask injector handles inherited
 * members first, then unsyncedSync is taken from its Provider; both dependencies arrive through
 * create and are kept for every later injection.
 */
package velrato.android.common.structure.domain.sync.activityheartrate;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class ActivityHeartRateSyncTaskMembersInjector implements MembersInjector<ActivityHeartRateSyncTask> {
  private final MembersInjector<SyncTask> membersInjector;
  private final Provider<UnsyncedActivityHeartRateSync> unsyncedSyncProvider;

  @Override
  public final void injectMembers(ActivityHeartRateSyncTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are set before the class's own field, through the injector
    // supplied for the parent type.
    membersInjector.injectMembers(instance);
    // The provider is asked once per injected instance, so each task gets whatever that provider
    // returns at that moment.
    instance.unsyncedSync = unsyncedSyncProvider.get();
  }

  private ActivityHeartRateSyncTaskMembersInjector(MembersInjector<SyncTask> membersInjector, Provider<UnsyncedActivityHeartRateSync> unsyncedSyncProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert unsyncedSyncProvider != null;
    this.unsyncedSyncProvider = unsyncedSyncProvider;
  }

  public static MembersInjector<ActivityHeartRateSyncTask> create(MembersInjector<SyncTask> membersInjector, Provider<UnsyncedActivityHeartRateSync> unsyncedSyncProvider) {
    return new ActivityHeartRateSyncTaskMembersInjector(membersInjector, unsyncedSyncProvider);
  }
}
