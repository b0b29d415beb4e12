package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.height.HeightPickerDialog;

public final class GoSettingPresenter$5 implements OkCancelDialog.DialogListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$5(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Stores the picked height and redraws its label. refresh then runs because a height of zero
     * or less blocks sync.
     */
    @Override
    public final void onOkClicked(Dialog dialog) {
        HeightPickerDialog heightPickerDialog = (HeightPickerDialog) dialog;
        UserProfile.setLength(heightPickerDialog.getHeight());
        this.this$0.showUserName();
        this.this$0.refresh();
        heightPickerDialog.dismiss();
    }

    /**
     * Cancel leaves the stored height untouched.
     */
    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
