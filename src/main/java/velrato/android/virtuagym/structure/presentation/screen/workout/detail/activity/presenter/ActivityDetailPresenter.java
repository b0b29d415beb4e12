package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailView;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import rx.functions.Action1;

/**
 * Presenter of one activity of a plan. The activity assigns view; holder and tracker are injected
 * by ActivityDetailPresenterMembersInjector.
 */
public final class ActivityDetailPresenter {
    public WorkoutDetailView view;
    public ActivityDetailHolder holder;
    public AnalyticsLogger tracker;
    /** The load started by the activity; cancelled in onPause. */
    public final rx.subscriptions.CompositeSubscription subscriptionHandler = new rx.subscriptions.CompositeSubscription();

    /**
     * Shows the loaded activity's name and toggles the instructions menu.
     */
    public static final class ShowActivityAction implements Action1<WorkoutSession> {
        final ActivityDetailPresenter presenter;

        public ShowActivityAction(ActivityDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void call(WorkoutSession activityDetail) {
            presenter.view.setActionBarTitle(activityDetail.definition.name);
            // This decides whether the instructions menu item is shown, and that item is the only path
            // to the instructions dialog in onOptionsItemSelected.
            if (activityDetail.definition.hasComponents()) {
                presenter.view.showInstructionsMenu();
            } else {
                presenter.view.hideInstructionsMenu();
            }
        }
    }
}
