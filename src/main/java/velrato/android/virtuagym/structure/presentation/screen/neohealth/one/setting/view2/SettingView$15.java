package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.structure.data.measurement.Length;
import velrato.android.common.structure.domain.UserProfile;

public final class SettingView$15 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$15(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        // The length is stored before the height label is redrawn from the profile.
        UserProfile.setLength((Length) obj);
        settingView.showHeight();

        settingView.updateVisibility();
    }
}
