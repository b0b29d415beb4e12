package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

/**
 * Opens the services screen. The presenter is looked up on each click, so its navigator must be
 * injected by then.
 */
public final class ClubContactCard$MyServicesClickListener implements View.OnClickListener {

    final ClubContactCard card;

    public ClubContactCard$MyServicesClickListener(ClubContactCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        Navigator navigator = card.getPresenter().navigator;
        navigator.openMyServices();
    }
}
