/*
 * Success handler for the add-button call: it logs an ACTIVITY_ADD analytics event named after the
 * current activity's definition, then has the view finish with RESULT_OK. It reads
 * loader.activity, so a load or an update must have set it first.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;

import rx.functions.Action1;

public final class ActivityAddedAction implements Action1 {
    final PlannerPagePresenter presenter;

    public ActivityAddedAction(PlannerPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object o) {
        presenter.analyticsLogger.logEvent(new TrackedObjectEvent(ActionEvent.ACTIVITY_ADD,
                presenter.loader.activity.definition.name));
        presenter.view.finishWithResult();
    }
}
