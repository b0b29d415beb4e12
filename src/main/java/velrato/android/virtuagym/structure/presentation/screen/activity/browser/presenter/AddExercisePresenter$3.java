package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import velrato.android.virtuagym.structure.presentation.screen.activity.browser.list.ActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import rx.functions.Action1;

import java.util.List;

public final class AddExercisePresenter$3 implements Action1 {
    final AddExercisePresenter presenter;

    public AddExercisePresenter$3(AddExercisePresenter addExercisePresenter) {
        this.presenter = addExercisePresenter;
    }

    /**
     * Sets each item's selected flag from the presenter's selection before showing the list. This
     * way, freshly loaded item objects keep their checked state.
     */
    @Override
    public final void call(Object obj) {
        List list = (List) obj;
        for (ActivityListItem activityListItem : (List<ActivityItem>) list) {
            if (this.presenter.selectedExercises.contains(activityListItem)) {
                activityListItem.setSelected(true);
            } else {
                activityListItem.setSelected(false);
            }
        }
        this.presenter.view.showSelectedActivities(list);
    }
}
