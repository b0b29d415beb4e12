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

/**
 * Fills the eleven injectable fields of an ActivityPlayerPresenter. Each provider feeds exactly
 * one field, matched by type rather than by field name.
 */
public final class PlayerActivityMembersInjector implements MembersInjector<ActivityPlayerPresenter> {
  private final Provider<AnalyticsLogger> pageCacheProvider;
  private final Provider<DialogFactory> dialogProvider;
  private final Provider<Navigator> eventBusProvider;
  private final Provider<PlayerBus> domainProvider;
  private final Provider<ActivityStrengthEvents> strengthTooltipProvider;
  private final Provider<CardioDataStore> cardioTooltipProvider;
  private final Provider<PlaylistBuilder> workoutProvider;
  private final Provider<PlaylistPlayer> exerciseProvider;
  private final Provider<ActivityQuery> playerPageBusProvider;
  private final Provider<PlayerDependencies> playerDependenciesProvider;
  private final Provider<PlayerConfig> playerConfigProvider;

  @Override
  public void injectMembers(ActivityPlayerPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection calls get() again on each provider. Whether that yields a shared or a new
    // object depends on how the provider is scoped.
    instance.analyticsLogger = pageCacheProvider.get();
    instance.dialogFactory = dialogProvider.get();
    instance.navigator = eventBusProvider.get();
    instance.playerBus = domainProvider.get();
    instance.strengthDataBus = strengthTooltipProvider.get();
    instance.cardioDataBus = cardioTooltipProvider.get();
    instance.activityPlaylistFactory = workoutProvider.get();
    instance.activityPlayerController = exerciseProvider.get();
    instance.retrieveInteractor = playerPageBusProvider.get();
    instance.tooltipsInteractor = playerDependenciesProvider.get();
    instance.workoutTotalsInteractor = playerConfigProvider.get();
  }

  /**
   * Private, so instances come only through create(). Each argument is stored in the field of the
   * same type.
   */
  private PlayerActivityMembersInjector(Provider<AnalyticsLogger> pageCacheProvider, Provider<DialogFactory> dialogProvider, Provider<Navigator> eventBusProvider, Provider<PlayerBus> domainProvider, Provider<ActivityStrengthEvents> strengthTooltipProvider, Provider<CardioDataStore> cardioTooltipProvider, Provider<PlaylistBuilder> workoutProvider, Provider<PlaylistPlayer> exerciseProvider, Provider<ActivityQuery> playerPageBusProvider, Provider<PlayerDependencies> playerDependenciesProvider, Provider<PlayerConfig> playerConfigProvider) {  
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException on the first injectMembers call.
    assert pageCacheProvider != null;
    this.pageCacheProvider = pageCacheProvider;
    assert dialogProvider != null;
    this.dialogProvider = dialogProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert domainProvider != null;
    this.domainProvider = domainProvider;
    assert strengthTooltipProvider != null;
    this.strengthTooltipProvider = strengthTooltipProvider;
    assert cardioTooltipProvider != null;
    this.cardioTooltipProvider = cardioTooltipProvider;
    assert workoutProvider != null;
    this.workoutProvider = workoutProvider;
    assert exerciseProvider != null;
    this.exerciseProvider = exerciseProvider;
    assert playerPageBusProvider != null;
    this.playerPageBusProvider = playerPageBusProvider;
    assert playerDependenciesProvider != null;
    this.playerDependenciesProvider = playerDependenciesProvider;
    assert playerConfigProvider != null;
    this.playerConfigProvider = playerConfigProvider;
  }

  /**
   * Entry point for building the injector. All eleven provider types differ, so passing arguments
   * in the wrong order fails to compile.
   */
  public static MembersInjector<ActivityPlayerPresenter> create(Provider<AnalyticsLogger> pageCacheProvider, Provider<DialogFactory> dialogProvider, Provider<Navigator> eventBusProvider, Provider<PlayerBus> domainProvider, Provider<ActivityStrengthEvents> strengthTooltipProvider, Provider<CardioDataStore> cardioTooltipProvider, Provider<PlaylistBuilder> workoutProvider, Provider<PlaylistPlayer> exerciseProvider, Provider<ActivityQuery> playerPageBusProvider, Provider<PlayerDependencies> playerDependenciesProvider, Provider<PlayerConfig> playerConfigProvider) {  
      return new PlayerActivityMembersInjector(pageCacheProvider, dialogProvider, eventBusProvider, domainProvider, strengthTooltipProvider, cardioTooltipProvider, workoutProvider, exerciseProvider, playerPageBusProvider, playerDependenciesProvider, playerConfigProvider);
  }
}
