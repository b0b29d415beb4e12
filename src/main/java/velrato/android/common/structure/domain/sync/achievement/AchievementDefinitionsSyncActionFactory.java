/*
 * Builds AchievementDefinitionsSyncAction instances for Dagger. get creates the action with its
 * no-argument constructor, then has the held MembersInjector fill its injected fields, so each
 * call returns a new, injected object.
 */
package velrato.android.common.structure.domain.sync.achievement;

public final class AchievementDefinitionsSyncActionFactory implements dagger.internal.Factory<AchievementDefinitionsSyncAction> {
  private final dagger.MembersInjector<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionMembersInjector;

  private AchievementDefinitionsSyncActionFactory(dagger.MembersInjector<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionMembersInjector) {
    assert achievementDefinitionsSyncActionMembersInjector != null;
    this.achievementDefinitionsSyncActionMembersInjector = achievementDefinitionsSyncActionMembersInjector;
  }

  @Override
  public AchievementDefinitionsSyncAction get() {
    AchievementDefinitionsSyncAction instance = new AchievementDefinitionsSyncAction();
    // Injection must come before the instance is returned, because call reads the fetcher field,
    // which stays null until injection sets it.
    achievementDefinitionsSyncActionMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AchievementDefinitionsSyncAction> create(dagger.MembersInjector<AchievementDefinitionsSyncAction> achievementDefinitionsSyncActionMembersInjector) {
    return new AchievementDefinitionsSyncActionFactory(achievementDefinitionsSyncActionMembersInjector);
  }
}
