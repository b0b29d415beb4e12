package velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.view2;

import velrato.android.common.AppBase;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.one.setting.presenter.SettingPresenter;

public final class SettingView$13 implements rx.functions.Action1 {
    final SettingView settingView;

    public SettingView$13(SettingView settingview) {
        settingView = settingview;
    }

    @Override
    public final void call(Object obj) {
        String name = (String) obj;

        SettingPresenter presenter = settingView.presenter;

        boolean changed = !name.equals(NeoHealthOneDevice.getShortName());
        if (changed) {
            // Only names of 1 to 10 characters are stored, with the "NEO-" prefix, e.g. "RUN"
            // becomes "NEO-RUN".
            if (name != null && !name.equals("") && name.length() <= 10) {
                String deviceName = String.format("%s%s", "NEO-", name);
                AppBase.prefs.setString("device.neo_health_one.name", deviceName);
            }
            // Set whenever the suffix differs, so the next connection sends only the name.
            presenter.nameChanged = true;
        }
        settingView.showDeviceName();
        settingView.updateVisibility();
    }
}
