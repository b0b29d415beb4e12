package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.ui.dialog.GenderPickerDialog;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.event.DeviceEvents;

public final class SettingView$12 implements GenderPickerDialog.GenderListener {
    final SettingView settingView;

    public SettingView$12(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void onGenderSelected(Gender gender) {
        // Storing the gender and redrawing the label happen in the subscriber of this subject, not
        // here.
        DeviceEvents.pushGender(gender);
    }
}
