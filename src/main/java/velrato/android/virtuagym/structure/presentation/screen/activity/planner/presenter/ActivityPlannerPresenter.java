/*
 * Holds the planner screen's shared state: the injected repositories, analytics logger and
 * strength-event source, plus the view and a subscription set that ActivityPlannerActivity fills
 * and uses itself.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner.presenter;

import javax.inject.Inject;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.model.PlannerRepositories;
import velrato.android.virtuagym.structure.presentation.screen.activity.planner.view.ActivityPlannerView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

/**
 * This Presenter controls the {@link ActivityPlannerView}.
 */
public final class ActivityPlannerPresenter {

    @Inject
    public PlannerRepositories repositories;
    @Inject
    public AnalyticsLogger tracker;
    @Inject
    ActivityStrengthEvents strengthWidget;

    /**
     * Set by the activity in onCreate before the load starts, since the load's callback reaches
     * the screen through it; null until then.
     */
    public ActivityPlannerView view;
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
}
