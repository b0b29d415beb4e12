/*
 * Injects a DevicesConnectionsView: BaseCard-level injection first, then presenter and adapter
 * from their providers. onViewReady depends on this having run, since it dereferences adapter
 * straight after injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionAdapter;
import velrato.android.virtuagym.structure.presentation.widget.card.base.BaseCard;

import javax.inject.Provider;

public final class DevicesConnectionsViewMembersInjector implements MembersInjector<DevicesConnectionsView> {
  private final MembersInjector<BaseCard> viewInjector;
  private final Provider<AccountDevicesPresenter> presenterProvider;
  private final Provider<ConnectionAdapter> adapterProvider;

  private DevicesConnectionsViewMembersInjector(
      MembersInjector<BaseCard> viewInjector,
      Provider<AccountDevicesPresenter> presenterProvider,
      Provider<ConnectionAdapter> adapterProvider) {
    // With assertions disabled these checks vanish, and a null provider surfaces only when
    // injectMembers calls it.
    assert viewInjector != null;
    this.viewInjector = viewInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert adapterProvider != null;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(DevicesConnectionsView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base first, so BaseCard's fields are set before the subclass's own.
    viewInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    // Whatever this provider returns becomes the adapter that the card wires into its list.
    instance.adapter = adapterProvider.get();
  }

  public static MembersInjector<DevicesConnectionsView> create(
      MembersInjector<BaseCard> viewInjector,
      Provider<AccountDevicesPresenter> presenterProvider,
      Provider<ConnectionAdapter> adapterProvider) {
    return new DevicesConnectionsViewMembersInjector(
        viewInjector, presenterProvider, adapterProvider);
  }
}
