package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import java.util.Calendar;

import velrato.android.common.structure.domain.UserProfile;

public final class SettingView$3 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$3(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        // The birth date is stored first, so the redrawn label and the age check read the new
        // value.
        UserProfile.setBirthdate((Calendar) obj);
        settingView.showBirthdate();
        settingView.updateVisibility();
    }
}
