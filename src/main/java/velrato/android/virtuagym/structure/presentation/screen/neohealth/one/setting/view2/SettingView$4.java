package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

public final class SettingView$4 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$4(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        Integer progress = (Integer) obj;
        // Progress that arrives while no sync dialog exists is dropped.
        if (settingView.dialog != null) {
            settingView.dialog.updateProgress(progress);
        }
    }
}
