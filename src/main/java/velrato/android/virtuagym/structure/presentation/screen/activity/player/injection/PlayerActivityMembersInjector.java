/*
 * Fills the eleven injectable fields of an already constructed ActivityPlayerPresenter from eleven
 * providers. The providers are passed once through create and kept in final fields. Each
 * injectMembers call then asks every provider for a value and assigns it to one presenter field.
 * The class never creates the presenter. It only writes these fields, so they hold injected values
 * only after injectMembers has run.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistBuilder;
import velrato.android.virtuagym.structure.domain.activityplayer.PlaylistPlayer;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.activity.player.query.ActivityQuery;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.DialogFactory;
import javax.inject.Provider;

public final class PlayerActivityMembersInjector implements MembersInjector<ActivityPlayerPresenter> {
  /**
   * Each provider field feeds exactly one presenter field in injectMembers. Adding a presenter
   * dependency therefore needs a new field, a constructor parameter, a create parameter and an
   * assignment line.
   */
  private final Provider<AnalyticsLogger> analyticsLoggerProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<Navigator> navigatorProvider;
  private final Provider<PlayerBus> playerBusProvider;
  private final Provider<ActivityStrengthEvents> strengthEventsProvider;
  private final Provider<CardioDataStore> cardioDataStoreProvider;
  private final Provider<PlaylistBuilder> playlistBuilderProvider;
  private final Provider<PlaylistPlayer> playlistPlayerProvider;
  private final Provider<ActivityQuery> activityQueryProvider;
  private final Provider<PlayerDependencies> playerDependenciesProvider;
  private final Provider<PlayerConfig> playerConfigProvider;

  @Override
  public void injectMembers(ActivityPlayerPresenter instance) {
    // A null presenter is rejected before any provider is asked, so no provider work is done for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in this fixed order, one get per field per call. A second
    // injectMembers call asks every provider again, and whether it returns the same objects
    // depends on how each provider is bound.
    instance.analyticsLogger = analyticsLoggerProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.playerBus = playerBusProvider.get();
    // The field names do not follow the provider types: strengthDataBus takes the
    // ActivityStrengthEvents value and cardioDataBus takes the CardioDataStore value.
    instance.strengthDataBus = strengthEventsProvider.get();
    instance.cardioDataBus = cardioDataStoreProvider.get();
    instance.activityPlaylistFactory = playlistBuilderProvider.get();
    instance.activityPlayerController = playlistPlayerProvider.get();
    instance.retrieveInteractor = activityQueryProvider.get();
    // tooltipsInteractor receives a PlayerDependencies bundle holding the page bus and tooltip
    // manager, and workoutTotalsInteractor receives a PlayerConfig holding the calorie calculator.
    instance.tooltipsInteractor = playerDependenciesProvider.get();
    instance.workoutTotalsInteractor = playerConfigProvider.get();
  }

  /**
   * Private, so instances come only from create. Every parameter has a distinct Provider generic
   * type, so swapping two arguments fails to compile instead of crossing fields.
   */
  private PlayerActivityMembersInjector(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<PlayerBus> playerBusProvider, Provider<ActivityStrengthEvents> strengthEventsProvider, Provider<CardioDataStore> cardioDataStoreProvider, Provider<PlaylistBuilder> playlistBuilderProvider, Provider<PlaylistPlayer> playlistPlayerProvider, Provider<ActivityQuery> activityQueryProvider, Provider<PlayerDependencies> playerDependenciesProvider, Provider<PlayerConfig> playerConfigProvider) {  
    // These asserts act only when the JVM runs with assertions enabled. Without that, a null
    // provider is stored and fails later at its get call inside injectMembers.
    assert analyticsLoggerProvider != null;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    assert dialogFactoryProvider != null;
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
    assert playerBusProvider != null;
    this.playerBusProvider = playerBusProvider;
    assert strengthEventsProvider != null;
    this.strengthEventsProvider = strengthEventsProvider;
    assert cardioDataStoreProvider != null;
    this.cardioDataStoreProvider = cardioDataStoreProvider;
    assert playlistBuilderProvider != null;
    this.playlistBuilderProvider = playlistBuilderProvider;
    assert playlistPlayerProvider != null;
    this.playlistPlayerProvider = playlistPlayerProvider;
    assert activityQueryProvider != null;
    this.activityQueryProvider = activityQueryProvider;
    assert playerDependenciesProvider != null;
    this.playerDependenciesProvider = playerDependenciesProvider;
    assert playerConfigProvider != null;
    this.playerConfigProvider = playerConfigProvider;
  }

  /**
   * Passes all eleven providers straight to the private constructor and yields a new injector on
   * each call.
   */
  public static MembersInjector<ActivityPlayerPresenter> create(Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<Navigator> navigatorProvider, Provider<PlayerBus> playerBusProvider, Provider<ActivityStrengthEvents> strengthEventsProvider, Provider<CardioDataStore> cardioDataStoreProvider, Provider<PlaylistBuilder> playlistBuilderProvider, Provider<PlaylistPlayer> playlistPlayerProvider, Provider<ActivityQuery> activityQueryProvider, Provider<PlayerDependencies> playerDependenciesProvider, Provider<PlayerConfig> playerConfigProvider) {  
      return new PlayerActivityMembersInjector(analyticsLoggerProvider, dialogFactoryProvider, navigatorProvider, playerBusProvider, strengthEventsProvider, cardioDataStoreProvider, playlistBuilderProvider, playlistPlayerProvider, activityQueryProvider, playerDependenciesProvider, playerConfigProvider);
  }
}
