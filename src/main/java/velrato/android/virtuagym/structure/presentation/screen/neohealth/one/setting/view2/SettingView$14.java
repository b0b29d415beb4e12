package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.AppBase;

public final class SettingView$14 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$14(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        int intValue = (Integer) obj;

        // The value is stored exactly as given, including the 0 that comes from unparseable input.
        AppBase.prefs.setInt("device.neo_health_one.daily_target", intValue);

        settingView.showDailyTarget();
        settingView.updateVisibility();
    }
}
