package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.presenter;

/**
 * Rebuilds the connection list once the NeoHealth connection was switched; posted with a delay so the
 * switch has taken effect first.
 */
public final class ReloadOnNeoHealthRunnable implements Runnable {

    private final ConnectionOverviewPresenter presenter;

    public ReloadOnNeoHealthRunnable(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.reload();
    }
}
