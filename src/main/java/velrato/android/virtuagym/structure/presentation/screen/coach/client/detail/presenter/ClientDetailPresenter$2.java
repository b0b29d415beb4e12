package velrato.android.virtuagym.structure.presentation.screen.coach.client.detail.presenter;

public final class ClientDetailPresenter$2 extends CoachClientSyncListener {
    final ClientDetailPresenter presenter;

    public ClientDetailPresenter$2(ClientDetailPresenter param) {
        super();
        this.presenter = param;
    }

    /**
     * Runs only for coach-client syncs. It hides progress, then reloads using the id the view
     * currently reports.
     */
    @Override
    public final void onSyncFinished() {
        this.presenter.view.hideProgress();
        this.presenter.loadClient(this.presenter.view.getClientId());
    }
}
