/*
 * Fills the two fields of a PlayerDependencies, the tooltip manager and the player page bus, from
 * two providers supplied once through create.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.injection;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;
import javax.inject.Provider;

public final class PlayerDependenciesMembersInjector implements MembersInjector<PlayerDependencies> {
  private final Provider<TooltipManager> tooltipPresenterProvider;
  private final Provider<PlayerPageBus> pageBusProvider;

  @Override
  public void injectMembers(PlayerDependencies instance) {
    // Null targets are rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The tooltip manager is fetched before the page bus, and each call asks both providers again.
    instance.tooltipPresenter = tooltipPresenterProvider.get();
    instance.activityPlayerPageBus = pageBusProvider.get();
  }

  /**
   * The parameters come tooltip provider first, which is the reverse of the field order in
   * PlayerDependencies. Their distinct generic types keep a swap from compiling.
   */
  private PlayerDependenciesMembersInjector(Provider<TooltipManager> tooltipPresenterProvider, Provider<PlayerPageBus> pageBusProvider) {  
    assert tooltipPresenterProvider != null;
    this.tooltipPresenterProvider = tooltipPresenterProvider;
    assert pageBusProvider != null;
    this.pageBusProvider = pageBusProvider;
  }

  public static MembersInjector<PlayerDependencies> create(Provider<TooltipManager> tooltipPresenterProvider, Provider<PlayerPageBus> pageBusProvider) {  
      return new PlayerDependenciesMembersInjector(tooltipPresenterProvider, pageBusProvider);
  }
}
