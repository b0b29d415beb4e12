package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.presenter;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection.ActivityDetailHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.view.WorkoutDetailView;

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
}
