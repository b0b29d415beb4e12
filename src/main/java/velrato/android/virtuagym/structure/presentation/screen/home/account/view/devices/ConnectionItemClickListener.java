/*
 * Routes a tap on a connection row. NeoHealth items open their own settings screen with the item's
 * connection; every other item opens the full connection overview.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.model.NeoHealthItem;
import velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection.ConnectionViewHolder;

public final class ConnectionItemClickListener implements ConnectionViewHolder.ConnectionClickListener {
  @Override
  public final void onConnectionClicked(ConnectionOverviewItem item) {
    AccountDevicesPresenter presenter = devicesConnectionsView.getPresenter();
    // instanceof is false for null, so a null item takes the else branch. A generic item and a
    // null item both lead to openConnectionOverview().
    if (item instanceof NeoHealthItem) {
      Navigator navigator = presenter.navigator;
      navigator.openNeoHealthSettings(((NeoHealthItem) item).connection);
    } else {
      Navigator navigator = presenter.navigator;
      navigator.openConnectionOverview();
    }
  }

  ConnectionItemClickListener(DevicesConnectionsView devicesConnectionsView) {
    this.devicesConnectionsView = devicesConnectionsView;
  }

  final DevicesConnectionsView devicesConnectionsView;
}
