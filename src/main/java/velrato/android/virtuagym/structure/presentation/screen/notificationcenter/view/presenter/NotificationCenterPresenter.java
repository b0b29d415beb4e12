/*
 * Holds the state that one notification row shares with its view holder and click listener. That
 * state covers the current item and its row view, collaborators for navigation and analytics, and
 * a composite of pending save subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter;

import velrato.android.virtuagym.structure.analytics.events.AnalyticsLogger;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.presentation.navigation.DeepLinkHandler;

public final class NotificationCenterPresenter {
    /**
     * Created eagerly and final, so it is never null; the click listener adds to it and the
     * holder's refresh clears it.
     */
    public final rx.subscriptions.CompositeSubscription notificationSubject = new rx.subscriptions.CompositeSubscription();
    public AnalyticsLogger tagManagerBus;
    public DeepLinkHandler deeplinkHandler;
    /**
     * Not injected: whoever binds the row must set item before a click, because the click listener
     * always dereferences it. view is also needed whenever the item is not yet clicked.
     */
    public Notification item;
    public NotificationCenterView view;
    public NotificationActions notificationDataMapper;

    public interface NotificationCenterView {

        void showActive();

        void showInactive();
    }
}
