package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.widget.Toast;

import velrato.android.virtuagym.pro.anc.R;

public final class SettingView$6 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$6(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        // On connection failure the prompt is shown again, the dialog is dismissed, and the
        // adapter is released and disconnected before the out-of-range toast appears.
        settingView.showConnectPrompt();
        settingView.dialog.dismiss();
        settingView.presenter.subscriptions.clear();
        settingView.presenter.connectionState.disableIfEnabledByApp();

        settingView.presenter.view.startDisconnect();
        Toast.makeText(settingView.context, settingView.stringResolver.getString(R.string.bluetooth_device_not_in_range), Toast.LENGTH_LONG).show();
    }
}
