package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.presentation.permission.PermissionResult;
import rx.functions.Action1;

public final class GoSettingPresenter$10 implements Action1 {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$10(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Enables calls on the reminder manager only when every requested permission was granted. The
     * requester is unsubscribed in both branches.
     */
    @Override
    public final void call(Object obj) {
        PermissionResult permissionResult = (PermissionResult) obj;
        if (permissionResult.isAllGranted()) {
            this.this$0.reminderManager.canStartCalls();
            this.this$0.settingsView.enableSmsNotification();
        } else {
            this.this$0.settingsView.disableSmsNotification();
        }
        this.this$0.permissionHelper.unsubscribe();
    }
}
