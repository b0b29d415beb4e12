/*
 * Plain holder shared with the detail screen. The activity assigns itself to view, reads the
 * session through loader, logs screen events through analytics, and adds its Rx subscriptions to
 * subscriptions, which it clears in onDestroy.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.presenter;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.model.ActivityDetailLoader;
import velrato.android.virtuagym.structure.presentation.screen.activity.detail.view.ActivityDetailView;
import velrato.android.virtuagym.structure.presentation.widget.activity.strength.ActivityStrengthEvents;

public final class ActivityDetailPresenter {

    public ActivityDetailView view;
    public ActivityDetailLoader loader;
    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    public AnalyticsLogger analytics;
    ActivityStrengthEvents strengthWidget;
}
