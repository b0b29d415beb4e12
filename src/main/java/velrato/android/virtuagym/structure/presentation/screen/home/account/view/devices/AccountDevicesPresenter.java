/*
 * Defines the contract the devices card carries out: show either a list of connection items or an
 * empty state. The presenter holds no logic; DevicesConnectionsView and its click listeners read
 * navigator from it to open connection screens.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItemLoader;

import java.util.List;

/**
 * Holds what the devices card needs. Injection fills navigator and connectionsLoader; view is assigned
 * separately.
 */
public final class AccountDevicesPresenter {
  public AccountDevicesPresenter() {
  }

  public interface View2 {
    void showConnections(List<? extends ConnectionOverviewItem> items);

    void showEmptyState();
  }

  public View2 view;

  public ConnectionOverviewItemLoader connectionsLoader;

  public Navigator navigator;
}
