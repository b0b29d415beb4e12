/*
 * Fills the two injected fields of AchievementInstancesSyncAction from Dagger providers. create
 * only stores the providers. injectMembers asks each provider for a value every time it runs, so
 * sharing between actions depends on the provider's binding.
 */
package velrato.android.common.structure.domain.sync.achievement;

import velrato.android.common.structure.domain.api.achievementinstance.inject.AchievementInstanceFetcher;
import velrato.android.common.structure.domain.db.achievementinstance.AchievementInstanceDatabase;

public final class AchievementInstancesSyncActionMembersInjector implements dagger.MembersInjector<AchievementInstancesSyncAction> {
  private final javax.inject.Provider<AchievementInstanceFetcher> achievementInstanceApiProvider;
  private final javax.inject.Provider<AchievementInstanceDatabase> achievementInstanceDbProvider;

  /**
   * Null providers are checked only by assert, which runs only with assertions enabled. Without
   * that check, a null provider is stored and injectMembers fails later with NullPointerException.
   */
  private AchievementInstancesSyncActionMembersInjector(javax.inject.Provider<AchievementInstanceFetcher> achievementInstanceApiProvider, javax.inject.Provider<AchievementInstanceDatabase> achievementInstanceDbProvider) {
    assert achievementInstanceApiProvider != null;
    this.achievementInstanceApiProvider = achievementInstanceApiProvider;
    assert achievementInstanceDbProvider != null;
    this.achievementInstanceDbProvider = achievementInstanceDbProvider;
  }

  @Override
  public void injectMembers(AchievementInstancesSyncAction instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    instance.achievementInstanceApi = achievementInstanceApiProvider.get();
    instance.achievementInstanceDb = achievementInstanceDbProvider.get();
  }

  public static dagger.MembersInjector<AchievementInstancesSyncAction> create(javax.inject.Provider<AchievementInstanceFetcher> achievementInstanceApiProvider, javax.inject.Provider<AchievementInstanceDatabase> achievementInstanceDbProvider) {
    return new AchievementInstancesSyncActionMembersInjector(achievementInstanceApiProvider, achievementInstanceDbProvider);
  }
}
