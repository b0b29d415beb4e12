package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

public final class GoSettingPresenter$8 implements OkCancelDialog.DialogListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$8(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Nothing is saved on OK. It only redraws the max heart rate from the profile before
     * dismissing.
     */
    @Override
    public final void onOkClicked(Dialog dialog) {
        this.this$0.showVersionInfo();
        dialog.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
