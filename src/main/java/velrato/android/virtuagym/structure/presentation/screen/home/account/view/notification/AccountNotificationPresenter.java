/*
 * Holds what the account notification badge needs: a notification query and a navigator, both set
 * by the members injector after construction, and a subscription container. PresenterView is the
 * contract the badge view implements.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import velrato.android.virtuagym.structure.domain.notification.NotificationQuery;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;

public final class AccountNotificationPresenter {

    public NotificationQuery notificationQuery;

    public Navigator navigator;

    /**
     * Created with the presenter itself, unlike the two injected fields.
     */
    public final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    public interface PresenterView {

        void setAmountOfUnreadNotifications(int amount);

        void showBadge();

        void hideBadge();

    }

}
