package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.ui.dialog.GenderPickerDialog;

public final class GoSettingPresenter$7 implements GenderPickerDialog.GenderListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$7(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Stores the gender and redraws its label. refresh runs here too, although gender is not one
     * of its conditions.
     */
    @Override
    public final void onGenderSelected(Gender gender) {
        UserProfile.setGender(gender);
        this.this$0.showDeviceName();
        this.this$0.refresh();
    }
}
