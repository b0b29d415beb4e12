package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.AppBase;

public final class SettingView$7 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$7(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        settingView.dialog.dismiss();

        // Steps is made the first tracker metric before the tracker opens, so the tracker shows
        // step data.
        AppBase.prefs.setString("usersettings.selected_metric_1", "steps");

        settingView.navigator.openProgressTracker(false, false);
    }
}
