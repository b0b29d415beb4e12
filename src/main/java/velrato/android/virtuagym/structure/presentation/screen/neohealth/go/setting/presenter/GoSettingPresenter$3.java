package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.AppBase;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import rx.functions.Action1;

public final class GoSettingPresenter$3 implements Action1 {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$3(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Sync success. Records now as the last sync time and stores "steps" as the first selected
     * metric before opening the progress tracker.
     */
    @Override
    public final void call(Object obj) {
        this.this$0.confirmDialog.dismiss();
        NeoHealthGoDevice.saveLastSync(DateTime.now());
        AppBase.prefs.setString("usersettings.selected_metric_1", "steps");
        this.this$0.syncManager.openProgressTracker(true, false);
    }
}
