/*
 * When the user confirms the dialog, asks for the coarse location permission through the
 * presenter's PermissionRequester. Once the request's callback fires, it tells the presenter's
 * Google Fit connector that the permission was granted and calls unsubscribe on the requester. The
 * presenter must already be injected, since both collaborators are read from its fields at click
 * time.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkDialog;

import rx.functions.Action1;

public final class LocationPermissionListener implements OkDialog.SelectionListener {
    final ConnectionOverviewPresenter presenter;

    public LocationPermissionListener(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // The callback ignores its argument. Each time the requester invokes it, it notifies the
        // connector first and then calls unsubscribe.
        presenter.permissionRequester.requestPermission("android.permission.ACCESS_COARSE_LOCATION", new Action1() {
            @Override
            public final void call(Object o) {
                presenter.connectionManager.onLocationPermissionGranted();
                presenter.permissionRequester.unsubscribe();
            }
        });
        // The dialog is dismissed right after the request starts, without waiting for the
        // callback.
        dialog.dismiss();
    }
}
