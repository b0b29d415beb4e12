package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

/**
 * Listener for the name dialog. OK pushes the entered text to the name subject as it is, and
 * cancel discards it.
 */
public final class SettingView$8 implements OkCancelDialog.DialogListener {
    final SettingView settingView;

    public SettingView$8(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void onOkClicked(Dialog dialog) {
        // This cast only works when the listener is attached to an EditTextDialog.
        DeviceEvents.pushString(((EditTextDialog) dialog).getInputText());
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
