package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.presenter;

import velrato.android.common.structure.domain.sync.SyncResultListener;

/**
 * When a (notification) sync has finished, ends the presenter's loading state and reloads the
 * notifications from the database, which the sync has just filled.
 */
final class SyncEventListener extends SyncResultListener {

    final NotificationCenterPresenter presenter;

    SyncEventListener(NotificationCenterPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onSyncFinished() {
        presenter.onSyncFinished();
        presenter.loadNotifications();
    }
}
