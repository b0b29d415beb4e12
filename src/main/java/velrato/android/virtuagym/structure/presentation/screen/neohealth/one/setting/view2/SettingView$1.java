package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.content.DialogInterface;

/**
 * Cancelling the sync progress dialog stops the sync, as for the Go (GoSettingPresenter.SyncCancelListener): the
 * sync control is shown again, the dialog closes, the pending settings transfer is dropped, the
 * adapter the app switched on is switched off and the band is disconnected.
 */
public final class SettingView$1 implements DialogInterface.OnCancelListener {
    final SettingView settingView;

    public SettingView$1(SettingView settingView) {
        this.settingView = settingView;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        settingView.showConnectPrompt();
        settingView.dialog.dismiss();
        settingView.presenter.subscriptions.clear();
        settingView.presenter.connectionState.disableIfEnabledByApp();
        settingView.presenter.view.startDisconnect();
    }
}
