/*
 * Handles the card's "show all" action by opening the connection overview through the presenter's
 * navigator. The presenter is read from the view at click time, so a later setPresenter call is
 * honoured.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class ShowAllClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    Navigator navigator = devicesConnectionsView.getPresenter().navigator;
    navigator.openConnectionOverview();
  }

  ShowAllClickListener(DevicesConnectionsView devicesConnectionsView) {
    this.devicesConnectionsView = devicesConnectionsView;
  }

  final DevicesConnectionsView devicesConnectionsView;
}
