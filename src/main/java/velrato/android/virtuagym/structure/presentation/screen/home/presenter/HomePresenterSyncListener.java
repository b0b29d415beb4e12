package velrato.android.virtuagym.structure.presentation.screen.home.presenter;

import velrato.android.common.structure.domain.sync.SyncResultListener;

/**
 * Refreshes the custom home screen after a whole sync, so new tiles and club colours show up.
 */
public final class HomePresenterSyncListener extends SyncResultListener {

    public HomePresenterSyncListener(HomeNavigationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSyncFinished() {
        presenter.refreshHomeScreen();
    }

    final HomeNavigationPresenter presenter;
}
