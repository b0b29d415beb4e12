package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.height.HeightPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

/**
 * Listener for the height dialog. OK pushes the picked length, and the cast only works when the
 * dialog is a HeightPickerDialog.
 */
public final class SettingView$10 implements OkCancelDialog.DialogListener {
    final SettingView settingView;

    public SettingView$10(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        DeviceEvents.pushLength(((HeightPickerDialog) dialog).getHeight());
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
