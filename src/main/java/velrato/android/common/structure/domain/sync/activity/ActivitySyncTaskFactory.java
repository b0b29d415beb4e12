/*
 * Builds ActivitySyncTask instances. get constructs a new task and has the held MembersInjector
 * fill the SyncTask fields and the eight subclass fields before returning it.
 */
package velrato.android.common.structure.domain.sync.activity;

public final class ActivitySyncTaskFactory implements dagger.internal.Factory<ActivitySyncTask> {
  private final dagger.MembersInjector<ActivitySyncTask> activitySyncTaskMembersInjector;

  private ActivitySyncTaskFactory(dagger.MembersInjector<ActivitySyncTask> activitySyncTaskMembersInjector) {
    assert activitySyncTaskMembersInjector != null;
    this.activitySyncTaskMembersInjector = activitySyncTaskMembersInjector;
  }

  @Override
  public ActivitySyncTask get() {
    ActivitySyncTask instance = new ActivitySyncTask();
    // ActivitySyncOnSubscribe reads these fields on each subscription, so injection must come
    // first.
    activitySyncTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<ActivitySyncTask> create(dagger.MembersInjector<ActivitySyncTask> activitySyncTaskMembersInjector) {
    return new ActivitySyncTaskFactory(activitySyncTaskMembersInjector);
  }
}
