/*
 * Opens the notification center when the notification container is tapped, via the presenter's
 * navigator.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import android.view.View;

final class NavigatorClickListener implements View.OnClickListener {

    final AccountNotificationView view;

    public final void onClick(View it) {
        // getPresenter throws if injection has not happened yet, and navigator must be injected
        // too.
        this.view.getPresenter().navigator.openNotificationCenter();
    }

    NavigatorClickListener(AccountNotificationView view) {
        this.view = view;
    }
}
