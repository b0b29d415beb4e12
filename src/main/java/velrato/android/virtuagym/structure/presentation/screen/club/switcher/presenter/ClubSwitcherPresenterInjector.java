/*
 * Dagger MembersInjector that fills the collaborator fields of ClubSwitcherPresenter. It keeps one
 * Provider per injected field and, on each call, writes each provider's value into the matching
 * public field. The view field and the subscriptions container are not touched here: subscriptions
 * is created with the presenter, and view has to be assigned separately.
 * ClubSwitcherPresenterFactory calls this right after construction, so a presenter from the
 * factory has all six injected fields set.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.presenter;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.club.ClubLoader;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.ClubSwitcher;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubSwitcherDataStore;

import javax.inject.Provider;

public final class ClubSwitcherPresenterInjector implements MembersInjector<ClubSwitcherPresenter> {
  /**
   * Supplies the data store holding the club item mapper and the user profile.
   */
  private final Provider<ClubSwitcherDataStore> dataStoreProvider;

  private final Provider<ClubSwitcher> clubSwitcherViewProvider;

  private final Provider<ClubFeatures> clubSwitcherUseCaseProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the ClubLoader stored as switchClubUseCase, which ClubSelectedAction uses to load the
   * chosen club.
   */
  private final Provider<ClubLoader> switchClubUseCaseProvider;

  @Override
  public final void injectMembers(ClubSwitcherPresenter instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataStore = dataStoreProvider.get();
    instance.clubSwitcherView = clubSwitcherViewProvider.get();
    instance.clubSwitcherUseCase = clubSwitcherUseCaseProvider.get();
    instance.analyticsLogger = analyticsLoggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.switchClubUseCase = switchClubUseCaseProvider.get();
  }

  /**
   * Stores all six providers for reuse on every injection; the asserts are only checked when JVM
   * assertions are on. Argument order must match create's parameters.
   */
  private ClubSwitcherPresenterInjector(Provider<ClubSwitcherDataStore> dataStoreProvider, Provider<ClubSwitcher> clubSwitcherViewProvider, Provider<ClubFeatures> clubSwitcherUseCaseProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Navigator> navigatorProvider, Provider<ClubLoader> switchClubUseCaseProvider) {
    assert dataStoreProvider != null;
    this.dataStoreProvider = dataStoreProvider;
    assert clubSwitcherViewProvider != null;
    this.clubSwitcherViewProvider = clubSwitcherViewProvider;
    assert clubSwitcherUseCaseProvider != null;
    this.clubSwitcherUseCaseProvider = clubSwitcherUseCaseProvider;
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert switchClubUseCaseProvider != null;
    this.switchClubUseCaseProvider = switchClubUseCaseProvider;
  }

  /**
   * Only way to build the injector. Callers must pass providers in this order: data store,
   * switcher view, club features, analytics logger, navigator, club loader.
   */
  public static MembersInjector<ClubSwitcherPresenter> create(Provider<ClubSwitcherDataStore> dataStoreProvider, Provider<ClubSwitcher> clubSwitcherViewProvider, Provider<ClubFeatures> clubSwitcherUseCaseProvider, Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Navigator> navigatorProvider, Provider<ClubLoader> switchClubUseCaseProvider) {
    return new ClubSwitcherPresenterInjector(dataStoreProvider, clubSwitcherViewProvider, clubSwitcherUseCaseProvider, analyticsLoggerProvider, navigatorProvider, switchClubUseCaseProvider);
  }
}
