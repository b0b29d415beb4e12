package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.contact;

import android.view.View;

/**
 * Opens the contact dialog. Both the presenter's view and item must be assigned before this is
 * clicked.
 */
public final class ClubContactCard$ShowOptionsClickListener implements View.OnClickListener {

    final ClubContactCard card;

    public ClubContactCard$ShowOptionsClickListener(ClubContactCard card) {
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        ClubContactPresenter presenter = card.getPresenter();
        presenter.view.showContactOptions(presenter.item.contactOptions);
    }
}
