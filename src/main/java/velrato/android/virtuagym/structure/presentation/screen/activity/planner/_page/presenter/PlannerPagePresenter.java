/*
 * Holds what the planner page's action classes share: the view, the loader whose activity field
 * carries the current session, string lookup, analytics logging, and the subscriptions that live
 * while the page is resumed. The fragment sets view itself in onViewCreated, and injection fills
 * the remaining fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.presenter;

import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import velrato.android.common.structure.presentation.resource.ResourceProvider;
import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model.PlannerActivityLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.view.ActivityPlannerPageView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

import rx.subscriptions.CompositeSubscription;

public final class PlannerPagePresenter {
    public ActivityPlannerPageView view;
    public PlannerActivityLoader loader;
    public ResourceProvider stringProvider;
    AnalyticsLogger analyticsLogger;
    public ActivityStrengthEvents strengthWidget;

    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Called after the first load and after each update. The workout flow gets expandMetadata and
     * the calendar flow gets collapseMetadata.
     */
    void onActivityLoaded(WorkoutSession activity) {
        view.showMetadata(activity);
        if (view.isWorkoutFlow()) {
            view.expandMetadata();
        } else {
            view.collapseMetadata();
        }
    }
}
