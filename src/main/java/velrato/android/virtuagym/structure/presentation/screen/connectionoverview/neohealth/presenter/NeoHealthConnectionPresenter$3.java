package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.CancelDialog;

/**
 * Cancel button of the BLE scanner dialog (without a listener the button does nothing): cancels
 * the dialog, which stops the scan on its way out.
 */
public final class NeoHealthConnectionPresenter$3 implements CancelDialog.CancelListener {
    final NeoHealthConnectionPresenter presenter;

    public NeoHealthConnectionPresenter$3(NeoHealthConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onCancelled(Dialog dialog) {
        dialog.cancel();
    }
}
