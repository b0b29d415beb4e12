package velrato.android.virtuagym.structure.presentation.screen.neohealth.go.setting.presenter;

import rx.functions.Action1;

public final class GoSettingPresenter$11 implements Action1 {
    final GoSettingPresenter this$0;

    public GoSettingPresenter$11(GoSettingPresenter goSettingPresenter) {
        this.this$0 = goSettingPresenter;
    }

    /**
     * Progress can arrive while confirmDialog is still null. Those values are dropped instead of
     * throwing.
     */
    @Override
    public final void call(Object obj) {
        Integer num = (Integer) obj;
        if (this.this$0.confirmDialog != null) {
            this.this$0.confirmDialog.updateProgress(num);
        }
    }
}
