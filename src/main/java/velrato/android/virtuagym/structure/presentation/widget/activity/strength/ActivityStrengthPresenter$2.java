package velrato.android.virtuagym.structure.presentation.widget.activity.strength;

import rx.functions.Action1;

/**
 * Switches the current set. The index is stored before updateMainSet, which reads it, and then the
 * set is selected in the row.
 */
public final class ActivityStrengthPresenter$2 implements Action1 {
    final ActivityStrengthPresenter this$0;

    public ActivityStrengthPresenter$2(ActivityStrengthPresenter activitystrengthpresenter) {
        this$0 = activitystrengthpresenter;
    }

    @Override
    public final void call(Object obj) {
        Integer integer = (Integer)obj;
        ActivityStrengthPresenter activitystrengthpresenter = this$0;
        activitystrengthpresenter.currentSetIndex = integer.intValue();
        this$0.updateMainSet();
        this$0.view.mStrengthSets.selectSet(integer.intValue());
    }
}
