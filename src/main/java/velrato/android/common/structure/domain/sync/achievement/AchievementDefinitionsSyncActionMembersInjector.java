/*
 * Fills the two injected fields of AchievementDefinitionsSyncAction from Dagger providers. create
 * only stores the providers. injectMembers asks each provider for a value every time it runs, so
 * two injected actions share a fetcher or database only if the provider's binding returns the same
 * object.
 */
package velrato.android.common.structure.domain.sync.achievement;

import velrato.android.common.structure.domain.api.achievementdefinition.inject.AchievementDefinitionFetcher;
import velrato.android.common.structure.domain.db.achievementdefinition.AchievementDefinitionDatabase;

public final class AchievementDefinitionsSyncActionMembersInjector implements dagger.MembersInjector<AchievementDefinitionsSyncAction> {
  private final javax.inject.Provider<AchievementDefinitionFetcher> achievementDefinitionApiProvider;
  private final javax.inject.Provider<AchievementDefinitionDatabase> achievementDefinitionDbProvider;

  /**
   * Null providers are checked only by assert, which runs only with assertions enabled. Without
   * that check, a null provider is stored and injectMembers fails later with NullPointerException.
   */
  private AchievementDefinitionsSyncActionMembersInjector(javax.inject.Provider<AchievementDefinitionFetcher> achievementDefinitionApiProvider, javax.inject.Provider<AchievementDefinitionDatabase> achievementDefinitionDbProvider) {
    assert achievementDefinitionApiProvider != null;
    this.achievementDefinitionApiProvider = achievementDefinitionApiProvider;
    assert achievementDefinitionDbProvider != null;
    this.achievementDefinitionDbProvider = achievementDefinitionDbProvider;
  }

  @Override
  public void injectMembers(AchievementDefinitionsSyncAction instance) {
    // A null instance is rejected before any provider is asked for a value.
    if (instance == null) {
        throw new NullPointerException("Cannot inject members into a null reference");
      }
    instance.achievementDefinitionApi = achievementDefinitionApiProvider.get();
    instance.achievementDefinitionDb = achievementDefinitionDbProvider.get();
  }

  public static dagger.MembersInjector<AchievementDefinitionsSyncAction> create(javax.inject.Provider<AchievementDefinitionFetcher> achievementDefinitionApiProvider, javax.inject.Provider<AchievementDefinitionDatabase> achievementDefinitionDbProvider) {
    return new AchievementDefinitionsSyncActionMembersInjector(achievementDefinitionApiProvider, achievementDefinitionDbProvider);
  }
}
