/*
 * Builds AchievementSyncTask instances. get constructs a new task and has the held MembersInjector
 * fill both the SyncTask fields and the two action fields before returning it.
 */
package velrato.android.common.structure.domain.sync.achievement;

public final class AchievementSyncTaskFactory implements dagger.internal.Factory<AchievementSyncTask> {
  private final dagger.MembersInjector<AchievementSyncTask> achievementSyncTaskMembersInjector;

  private AchievementSyncTaskFactory(dagger.MembersInjector<AchievementSyncTask> achievementSyncTaskMembersInjector) {
    assert achievementSyncTaskMembersInjector != null;
    this.achievementSyncTaskMembersInjector = achievementSyncTaskMembersInjector;
  }

  @Override
  public AchievementSyncTask get() {
    AchievementSyncTask instance = new AchievementSyncTask();
    // createSyncObservable reads the action fields on each subscription, so this injection must
    // run first.
    achievementSyncTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AchievementSyncTask> create(dagger.MembersInjector<AchievementSyncTask> achievementSyncTaskMembersInjector) {
    return new AchievementSyncTaskFactory(achievementSyncTaskMembersInjector);
  }
}
