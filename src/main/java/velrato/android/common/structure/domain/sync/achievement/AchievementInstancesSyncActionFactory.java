/*
 * Builds AchievementInstancesSyncAction instances for Dagger. get creates the action with its
 * no-argument constructor, then has the held MembersInjector fill its injected fields, so each
 * call returns a new, injected object.
 */
package velrato.android.common.structure.domain.sync.achievement;

public final class AchievementInstancesSyncActionFactory implements dagger.internal.Factory<AchievementInstancesSyncAction> {
  private final dagger.MembersInjector<AchievementInstancesSyncAction> achievementInstancesSyncActionMembersInjector;

  private AchievementInstancesSyncActionFactory(dagger.MembersInjector<AchievementInstancesSyncAction> achievementInstancesSyncActionMembersInjector) {
    assert achievementInstancesSyncActionMembersInjector != null;
    this.achievementInstancesSyncActionMembersInjector = achievementInstancesSyncActionMembersInjector;
  }

  @Override
  public AchievementInstancesSyncAction get() {
    AchievementInstancesSyncAction instance = new AchievementInstancesSyncAction();
    // Injection must come before the instance is returned, because call reads the fetcher field,
    // which stays null until injection sets it.
    achievementInstancesSyncActionMembersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<AchievementInstancesSyncAction> create(dagger.MembersInjector<AchievementInstancesSyncAction> achievementInstancesSyncActionMembersInjector) {
    return new AchievementInstancesSyncActionFactory(achievementInstancesSyncActionMembersInjector);
  }
}
