/*
 * Dagger members injector that sets AchievementDataHolder.database by calling its
 * AchievementListQuery provider once for each instance injected. The private constructor is
 * reached through create.
 */
package velrato.android.common.structure.presentation.screen.achievement.data;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;

public final class AchievementDataHolderInjector implements MembersInjector<AchievementDataHolder> {
  private final Provider<AchievementListQuery> databaseProvider;

  private AchievementDataHolderInjector(Provider<AchievementListQuery> databaseProvider) {  
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public void injectMembers(AchievementDataHolder instance) {  
    // A null target is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.database = databaseProvider.get();
  }

  public static MembersInjector<AchievementDataHolder> create(Provider<AchievementListQuery> databaseProvider) {  
    return new AchievementDataHolderInjector(databaseProvider);
  }
}
