/*
 * Fills an AchievementSyncTask in two stages. First the SyncTask injector sets the superclass
 * fields, then this class sets the definitions and instances actions from their providers. create
 * only stores the providers. Each injectMembers call asks the providers for new values, so sharing
 * actions between tasks depends on the bindings.
 */
package velrato.android.common.structure.domain.sync.achievement;

import velrato.android.common.structure.domain.sync.task.SyncTask;

public final class AchievementSyncTaskMembersInjector implements dagger.MembersInjector<AchievementSyncTask> {
  /**
   * Injector for the fields that SyncTask declares. It is applied to the task before the subclass
   * fields are set.
   */
  private final dagger.MembersInjector<SyncTask> baseInjector;
  private final javax.inject.Provider<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionProvider;
  private final javax.inject.Provider<AchievementInstancesSyncAction> achievementInstancesSyncActionProvider;

  /**
   * All three arguments are checked only by assert. With assertions disabled, a null one is stored
   * and injectMembers fails later with NullPointerException.
   */
  private AchievementSyncTaskMembersInjector(dagger.MembersInjector<SyncTask> baseInjector, javax.inject.Provider<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionProvider, javax.inject.Provider<AchievementInstancesSyncAction> achievementInstancesSyncActionProvider) {
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert achievementDefinitionsSyncActionProvider != null;
    this.achievementDefinitionsSyncActionProvider = achievementDefinitionsSyncActionProvider;
    assert achievementInstancesSyncActionProvider != null;
    this.achievementInstancesSyncActionProvider = achievementInstancesSyncActionProvider;
  }

  @Override
  public void injectMembers(AchievementSyncTask instance) {
    // A null instance is rejected before the base injector or any provider runs.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    // The superclass fields are filled first. The two assignments below each read only their own
    // provider, so their order does not matter.
    baseInjector.injectMembers(instance);
    instance.achievementDefinitionsSyncAction = achievementDefinitionsSyncActionProvider.get();
    instance.achievementInstancesSyncAction = achievementInstancesSyncActionProvider.get();
  }

  public static dagger.MembersInjector<AchievementSyncTask> create(dagger.MembersInjector<SyncTask> baseInjector, javax.inject.Provider<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionProvider, javax.inject.Provider<AchievementInstancesSyncAction> achievementInstancesSyncActionProvider) {
    return new AchievementSyncTaskMembersInjector(baseInjector, achievementDefinitionsSyncActionProvider, achievementInstancesSyncActionProvider);
  }
}
