package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import android.os.Handler;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;

public final class SettingView$5 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$5(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                SettingPresenter presenter = settingView.presenter;
                presenter.nameChanged = false;
                presenter.subscribe();
            }
        }, 3000L);
    }
}
