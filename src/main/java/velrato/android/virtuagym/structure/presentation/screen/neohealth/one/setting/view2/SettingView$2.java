package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.structure.data.Gender;
import velrato.android.common.structure.domain.UserProfile;

public final class SettingView$2 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$2(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        // The gender is stored first, so the redrawn label and the prompt check read the new
        // value.
        UserProfile.setGender((Gender) obj);
        settingView.showGender();
        settingView.updateVisibility();
    }
}
