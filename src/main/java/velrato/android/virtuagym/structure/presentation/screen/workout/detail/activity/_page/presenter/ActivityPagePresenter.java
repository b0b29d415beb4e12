/*
 * Holds what the activity page needs across its lifecycle: the shared loader, navigation and
 * analytics, a view reference and one subscription container. The fragment sets view in
 * onViewCreated, adds the load subscription to subscriptions and clears it in onDestroyView. The
 * action classes read these fields directly.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.presenter;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.model.ActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity._page.view.WorkoutDetailView;

import javax.inject.Inject;

/**
 * Presenter for the fragment that displays an activity page (video+metadata)
 * in the workout detail screen.
 */
public final class ActivityPagePresenter {

    @Inject
    public ActivityLoader loader;
    @Inject
    Navigator navigator;
    @Inject
    AnalyticsLogger analyticsLogger;

    public WorkoutDetailView view;
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    @Inject
    public ActivityPagePresenter() {

    }
}
