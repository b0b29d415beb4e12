package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import rx.functions.Action1;

public final class AddExercisePresenter$2 implements Action1 {
    final AddExercisePresenter presenter;

    public AddExercisePresenter$2(AddExercisePresenter addExercisePresenter) {
        this.presenter = addExercisePresenter;
    }

    /**
     * Logs one ACTIVITY_ADD event per selected item, then one ACTIVITY_ADD_MULTIPLE event with the
     * count. Three items give four events, the last carrying "3". An empty selection logs only
     * "0". The result -1 is Android's RESULT_OK value.
     */
    @Override
    public final void call(Object obj) {
        AddExercisePresenter addExercisePresenter = this.presenter;
        for (ActivityListItem activityListItem : addExercisePresenter.selectedExercises) {
            this.presenter.analytics.logEvent(new TrackedObjectEvent(ActionEvent.ACTIVITY_ADD, String.valueOf(activityListItem.getId())));
        }
        this.presenter.analytics.logEvent(new TrackedObjectEvent(ActionEvent.ACTIVITY_ADD_MULTIPLE, String.valueOf(this.presenter.selectedExercises.size())));
        this.presenter.view.setResult2(-1, null);
    }
}
