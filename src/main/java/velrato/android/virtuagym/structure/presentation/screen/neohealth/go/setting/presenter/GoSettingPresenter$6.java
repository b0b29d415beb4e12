package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.app.Dialog;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.datepicker.DatePickerDialog2;

public final class GoSettingPresenter$6 implements OkCancelDialog.DialogListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$6(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Stores the picked birthdate and redraws the date and age label. refresh then runs because an
     * age above zero is one of the sync conditions.
     */
    @Override
    public final void onOkClicked(Dialog dialog) {
        DatePickerDialog2 datePickerDialog2 = (DatePickerDialog2) dialog;
        UserProfile.setBirthdate(datePickerDialog2.getSelectedDate());
        this.this$0.showLastSyncDate();
        this.this$0.refresh();
        datePickerDialog2.dismiss();
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
