package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

public final class SettingView$9 implements OkCancelDialog.DialogListener {
    final SettingView settingView;

    public SettingView$9(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        String value = ((EditTextDialog) dialog).getInputText();
        int intValue = 0;
        // Empty or non-numeric input is pushed as 0, e.g. "abc" gives 0. That value then displays
        // as "-" and counts as an unset target.
        try {
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            // Invalid input falls back to 0
        }
        DeviceEvents.pushInteger(intValue);
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
