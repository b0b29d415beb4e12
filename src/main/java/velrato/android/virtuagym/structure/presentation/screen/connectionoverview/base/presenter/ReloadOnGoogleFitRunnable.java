package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

/**
 * Rebuilds the connection list once the GoogleFit connection was switched; posted with a delay so the
 * switch has taken effect first.
 */
public final class ReloadOnGoogleFitRunnable implements Runnable {

    private final ConnectionOverviewPresenter presenter;

    public ReloadOnGoogleFitRunnable(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.reload();
    }
}
