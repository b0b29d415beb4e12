/*
 * Injects the seven dependencies of AchievementCardPresenter from providers captured by the static
 * factory. Each injectMembers call asks every provider for a value and writes it straight into the
 * presenter's package-private fields, so this class must stay in the presenter's package. The
 * presenter's view, maxItems and subscription fields are not touched here.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.achievement.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.domain.sync.SyncEventBus;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.AchievementCardBus;
import velrato.android.virtuagym.structure.presentation.widget.card.achievement.data.AchievementCardData;

import javax.inject.Provider;

public final class AchievementCardPresenterMembersInjector
        implements MembersInjector<AchievementCardPresenter>
{
  private final Provider<AchievementCardData> dataProvider;
  private final Provider<ResourceProvider> resourcesProvider;
  /**
   * The presenter calls AchievementCardBus's static methods, and every bus instance shares one
   * static subject, so which instance this provider returns does not change behavior.
   */
  private final Provider<AchievementCardBus> busProvider;
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<SyncEventBus> syncProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<ClubFeatures> clubSettingsProvider;

  @Override
  public final void injectMembers(AchievementCardPresenter instance) {
    // Null is rejected before any provider is queried, so no dependency is created for a missing
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments happen in field order; a provider that throws leaves later fields, such as
    // clubSettings, unset.
    instance.data = dataProvider.get();
    instance.resources = resourcesProvider.get();
    instance.bus = busProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
    instance.syncService = syncProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.clubSettings = clubSettingsProvider.get();
  }

  private AchievementCardPresenterMembersInjector(Provider<AchievementCardData> dataProvider, Provider<ResourceProvider> resourcesProvider, Provider<AchievementCardBus> busProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SyncEventBus> syncProvider, Provider<Navigator> navigatorProvider, Provider<ClubFeatures> clubSettingsProvider)
  {
    // Assertions run only with the JVM's -ea flag; without it a null provider is stored and fails
    // at the first injection.
    assert (dataProvider != null);
    this.dataProvider = dataProvider;
    assert (resourcesProvider != null);
    this.resourcesProvider = resourcesProvider;
    assert (busProvider != null);
    this.busProvider = busProvider;
    assert (analyticsLoggerProvider != null);
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert (syncProvider != null);
    this.syncProvider = syncProvider;
    assert (navigatorProvider != null);
    this.navigatorProvider = navigatorProvider;
    assert (clubSettingsProvider != null);
    this.clubSettingsProvider = clubSettingsProvider;
  }

  public static MembersInjector<AchievementCardPresenter> create(Provider<AchievementCardData> dataProvider, Provider<ResourceProvider> resourcesProvider, Provider<AchievementCardBus> busProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<SyncEventBus> syncProvider, Provider<Navigator> navigatorProvider, Provider<ClubFeatures> clubSettingsProvider)
  {
    return new AchievementCardPresenterMembersInjector(dataProvider, resourcesProvider, busProvider, analyticsLoggerProvider, syncProvider, navigatorProvider, clubSettingsProvider);
  }
}
