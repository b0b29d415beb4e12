package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import rx.functions.Action1;

/**
 * Shows an incoming Integer as the main set value. A null item fails when unboxed.
 */
public final class ActivityStrengthPresenter$1 implements Action1 {
    final ActivityStrengthPresenter this$0;

    public ActivityStrengthPresenter$1(ActivityStrengthPresenter activitystrengthpresenter) {
        this$0 = activitystrengthpresenter;
    }

    @Override
    public final void call(Object obj) {
        Integer integer = (Integer)obj;
        ActivityStrengthPresenter activitystrengthpresenter = this$0;
        activitystrengthpresenter.view.setMainSetValue(integer);
    }
}
