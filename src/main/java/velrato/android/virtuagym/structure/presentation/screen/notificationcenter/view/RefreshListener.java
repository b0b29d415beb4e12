/*
 * Passes each swipe-to-refresh pull to the activity's presenter as startSync, and the spinner
 * keeps showing until the activity's hideLoading turns it off.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.support.v4.widget.SwipeRefreshLayout;

final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final NotificationCenterActivity activity;

    RefreshListener(NotificationCenterActivity notificationCenterActivity) {
        this.activity = notificationCenterActivity;
    }

    @Override
    public final void onRefresh() {
        this.activity.presenter.startSync();
    }
}
