/*
 * Opens club details when the club card's container is tapped. The presenter is read from the view
 * at click time, so it must have been injected by then.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.club;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

final class ContainerClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    Navigator navigator = accountClubView.getPresenter().navigator;
    navigator.openClubDetail();
  }

  ContainerClickListener(AccountClubView accountClubView) {
    this.accountClubView = accountClubView;
  }

  final AccountClubView accountClubView;
}
