/*
 * Dialog OK handler that closes whichever dialog is passed to it.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkDialog;

public final class DismissDialogListener implements OkDialog.SelectionListener {
    final ConnectionOverviewPresenter presenter;

    public DismissDialogListener(ConnectionOverviewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // Acts only on the dialog argument and keeps no dialog reference, so one listener instance
        // can serve several dialogs.
        dialog.dismiss();
    }
}
