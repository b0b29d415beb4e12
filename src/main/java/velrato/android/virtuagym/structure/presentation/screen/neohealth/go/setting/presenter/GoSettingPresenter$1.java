package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import android.content.DialogInterface;

import velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter2.GoSettingState;

public final class GoSettingPresenter$1 implements android.content.DialogInterface.OnCancelListener {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$1(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Cancelling the progress dialog re-enables sync, dismisses the dialog and tears down the
     * running sync state. This is the same sequence used on the error path.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.this$0.showDataRequiredHint();
        this.this$0.confirmDialog.dismiss();
        GoSettingState goSettingState = this.this$0.settingsController;
        goSettingState.disposables.clear();
        goSettingState.deviceConfig.disableIfEnabledByApp();
        goSettingState.deviceSettings.startDisconnect();
    }
}
