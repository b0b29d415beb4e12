package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.widget.Toast;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;
import rx.functions.Action1;

public final class GoSettingPresenter$2 implements Action1 {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$2(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Sync failure. The teardown matches cancelling the dialog. A duration of 1 equals
     * Toast.LENGTH_LONG for the out-of-range message.
     */
    @Override
    public final void call(Object obj) {
        this.this$0.showDataRequiredHint();
        this.this$0.confirmDialog.dismiss();
        GoSettingState goSettingState = this.this$0.settingsController;
        goSettingState.disposables.clear();
        goSettingState.deviceConfig.disableIfEnabledByApp();
        goSettingState.deviceSettings.startDisconnect();
        Toast.makeText(this.this$0.context, this.this$0.resourceProvider.getString(R.string.bluetooth_device_not_in_range), 1).show();
    }
}
