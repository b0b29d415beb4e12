package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EditTextDialog;

public final class GoSettingPresenter$4 implements OkCancelDialog.DialogListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$4(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Saves the typed daily target, then redraws the target label and reruns refresh before
     * dismissing.
     */
    @Override
    public final void onOkClicked(Dialog dialog) {
        EditTextDialog editTextDialog = (EditTextDialog) dialog;
        try {
            AppBase.prefs.setInt("device.neo_health_go.daily_target", Integer.parseInt(editTextDialog.getInputText()));
        } catch (NumberFormatException e) {
            // Empty or non-numeric input stores 0. This shows "-" and keeps sync disabled.
            // Negative numbers parse and are stored unchanged, and they count as unset too.
            AppBase.prefs.setInt("device.neo_health_go.daily_target", 0);
        }
        this.this$0.showStepsTarget();
        this.this$0.refresh();
        editTextDialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
