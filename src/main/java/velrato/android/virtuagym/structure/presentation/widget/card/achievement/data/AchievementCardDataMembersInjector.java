/*
 * Fills the two injected fields of an AchievementCardData from a pair of providers. The static
 * factory stores the providers once. Each injectMembers call then asks both providers for a value,
 * so whether the object gets shared or fresh instances depends on how those providers are bound.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.data;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.db.achievement.AchievementListQuery;
import velrato.android.common.structure.domain.db.achievement.AchievementsHolder;

import javax.inject.Provider;

public final class AchievementCardDataMembersInjector implements MembersInjector<AchievementCardData>
{
  private final Provider<AchievementListQuery> repositoryProvider;
  private final Provider<AchievementsHolder> achievementsHolderProvider;

  @Override
  public final void injectMembers(AchievementCardData instance) {
    // Fails fast with a clear message rather than a bare dereference error on the first
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.repository = repositoryProvider.get();
    instance.achievementsHolder = achievementsHolderProvider.get();
  }

  private AchievementCardDataMembersInjector(Provider<AchievementListQuery> repositoryProvider, Provider<AchievementsHolder> achievementsHolderProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null provider
    // surfaces later, at injection time.
    assert (repositoryProvider != null);
    this.repositoryProvider = repositoryProvider;
    assert (achievementsHolderProvider != null);
    this.achievementsHolderProvider = achievementsHolderProvider;
  }

  public static MembersInjector<AchievementCardData> create(Provider<AchievementListQuery> repositoryProvider, Provider<AchievementsHolder> achievementsHolderProvider) {
    return new AchievementCardDataMembersInjector(repositoryProvider, achievementsHolderProvider);
  }
}
