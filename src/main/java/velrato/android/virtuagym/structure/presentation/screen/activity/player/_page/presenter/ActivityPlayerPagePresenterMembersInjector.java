/*
 * Copies ten dependencies from Dagger providers into the fields of an ActivityPlayerPagePresenter.
 * injectMembers rejects a null target with a NullPointerException and then calls each provider's
 * get once for that presenter, so presenters share a dependency only if its provider hands back
 * the same object. The presenter's view and subscriptions fields are left untouched: the presenter
 * creates subscriptions itself, and view must be assigned separately before the presenter's
 * actions run. The constructor and create take the providers in one fixed order that matches the
 * order of the field writes.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player._page.presenter;

import velrato.android.common.structure.data.measurement.WeightUnit;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.domain.activityplayer.PlayerBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.PlayerPageBus;
import velrato.android.virtuagym.structure.presentation.screen.activity.player._page.model.PlayerPageLoader;
import velrato.android.virtuagym.structure.presentation.widget.activity.cardio.CardioDataStore;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;
import velrato.android.virtuagym.structure.presentation.widget.tooltip.TooltipManager;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityPlayerPagePresenterMembersInjector
  implements MembersInjector
{
  /**
   * There is one provider for each injected presenter field.
   */
  private final Provider<AccentColor> accentColorProvider;
  private final Provider<CardioDataStore> cardioDataStoreProvider;
  private final Provider<DialogFactory> dialogFactoryProvider;
  private final Provider<PlayerBus> playerBusProvider;
  private final Provider<PlayerPageBus> playerPageBusProvider;
  private final Provider<PlayerPageLoader> loaderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;
  private final Provider<ActivityStrengthEvents> strengthEventsProvider;
  private final Provider<TooltipManager> tooltipManagerProvider;
  private final Provider<WeightUnit> weightUnitProvider;

  @Override
  public final void injectMembers(Object object)
  {
    ActivityPlayerPagePresenter presenter = (ActivityPlayerPagePresenter)object;
    if (presenter == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The actions store and read the current session in whichever PlayerPageLoader this provider
    // returns. If other code loads through a different loader instance, this presenter does not
    // see that result.
    presenter.loader = this.loaderProvider.get();
    presenter.cardioDataStore = this.cardioDataStoreProvider.get();
    presenter.strengthEvents = this.strengthEventsProvider.get();
    presenter.playerPageBus = this.playerPageBusProvider.get();
    presenter.tooltipManager = this.tooltipManagerProvider.get();
    presenter.playerBus = this.playerBusProvider.get();
    presenter.resourceProvider = this.resourceProviderProvider.get();
    // weightUnit supplies only the unit label in set descriptions; the printed number comes from
    // the set.
    presenter.weightUnit = this.weightUnitProvider.get();
    presenter.dialogFactory = this.dialogFactoryProvider.get();
    presenter.accentColor = this.accentColorProvider.get();
  }

  /**
   * The parameters follow the order of the field writes in injectMembers, not the field
   * declaration order, and create forwards them unchanged in that order.
   */
  private ActivityPlayerPagePresenterMembersInjector(Provider<PlayerPageLoader> loaderProvider, Provider<CardioDataStore> cardioDataStoreProvider, Provider<ActivityStrengthEvents> strengthEventsProvider, Provider<PlayerPageBus> playerPageBusProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<PlayerBus> playerBusProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<WeightUnit> weightUnitProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<AccentColor> accentColorProvider)
  {
    // These checks run only when Java assertions are enabled.
    assert (loaderProvider != null);
    this.loaderProvider = loaderProvider;
    assert (cardioDataStoreProvider != null);
    this.cardioDataStoreProvider = cardioDataStoreProvider;
    assert (strengthEventsProvider != null);
    this.strengthEventsProvider = strengthEventsProvider;
    assert (playerPageBusProvider != null);
    this.playerPageBusProvider = playerPageBusProvider;
    assert (tooltipManagerProvider != null);
    this.tooltipManagerProvider = tooltipManagerProvider;
    assert (playerBusProvider != null);
    this.playerBusProvider = playerBusProvider;
    assert (resourceProviderProvider != null);
    this.resourceProviderProvider = resourceProviderProvider;
    assert (weightUnitProvider != null);
    this.weightUnitProvider = weightUnitProvider;
    assert (dialogFactoryProvider != null);
    this.dialogFactoryProvider = dialogFactoryProvider;
    assert (accentColorProvider != null);
    this.accentColorProvider = accentColorProvider;
  }

  public static MembersInjector<ActivityPlayerPagePresenter> create(Provider<PlayerPageLoader> loaderProvider, Provider<CardioDataStore> cardioDataStoreProvider, Provider<ActivityStrengthEvents> strengthEventsProvider, Provider<PlayerPageBus> playerPageBusProvider, Provider<TooltipManager> tooltipManagerProvider, Provider<PlayerBus> playerBusProvider, Provider<ResourceProvider> resourceProviderProvider, Provider<WeightUnit> weightUnitProvider, Provider<DialogFactory> dialogFactoryProvider, Provider<AccentColor> accentColorProvider)
  {
    return new ActivityPlayerPagePresenterMembersInjector(loaderProvider, cardioDataStoreProvider, strengthEventsProvider, playerPageBusProvider, tooltipManagerProvider, playerBusProvider, resourceProviderProvider, weightUnitProvider, dialogFactoryProvider, accentColorProvider);
  }
}
