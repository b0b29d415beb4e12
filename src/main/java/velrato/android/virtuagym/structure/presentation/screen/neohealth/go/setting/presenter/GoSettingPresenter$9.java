package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import velrato.android.common.structure.presentation.permission.PermissionResult;
import rx.functions.Action1;

public final class GoSettingPresenter$9 implements Action1 {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$9(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Enables notifications on the reminder manager only when every requested permission was
     * granted. The requester is unsubscribed whether or not the permissions were granted.
     */
    @Override
    public final void call(Object obj) {
        PermissionResult permissionResult = (PermissionResult) obj;
        if (permissionResult.isAllGranted()) {
            this.this$0.reminderManager.canEnableNotifications();
            this.this$0.settingsView.enableCallNotification();
        } else {
            this.this$0.settingsView.disableCallNotification();
        }
        this.this$0.permissionHelper.unsubscribe();
    }
}
