package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import android.content.DialogInterface;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.refresh.ConnectionOverviewBus;

/**
 * Once the scanner dialog is gone (a device was picked and stored, or the scan was cancelled),
 * the connection overview is told to reload through ConnectionOverviewBus.
 */
public final class NeoHealthConnectionPresenter$4 implements DialogInterface.OnDismissListener {
    final NeoHealthConnectionPresenter presenter;

    public NeoHealthConnectionPresenter$4(NeoHealthConnectionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ConnectionOverviewBus.refresh();
    }
}
