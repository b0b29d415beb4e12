package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

import rx.functions.Action1;

public final class ClientDetailPresenter$1 implements Action1 {
    final ClientDetailPresenter presenter;

    public ClientDetailPresenter$1(ClientDetailPresenter param) {
        this.presenter = param;
    }

    /**
     * Ends the progress indicator whatever value arrives. The value itself is ignored.
     */
    @Override
    public final void call(Object object) {
        this.presenter.view.hideProgress();
    }
}
