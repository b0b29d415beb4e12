package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import kotlin.c.b.e;
import kotlin.c.b.f;
import kotlin.c.a.b_2;

/**
 * Shows the badge when there are unread notifications, hides it otherwise, and updates the count.
 */
public final class UnreadCountHandler extends f implements b_2 {

    final AccountNotificationPresenter.PresenterView presenterView;

    /**
     * Receives the unread count as an Integer. Any other argument type fails at the cast.
     */
    @Override
    public Object a(Object arg) {
        Integer it = (Integer) arg;
        if (e.a(it) > 0) {
            this.presenterView.showBadge();
        } else {
            this.presenterView.hideBadge();
        }
        // The count text is written whether or not the badge is shown, so a hidden badge still
        // holds the latest number.
        this.presenterView.setAmountOfUnreadNotifications(it);
        return kotlin.c_2.a;
    }

    public UnreadCountHandler(AccountNotificationPresenter.PresenterView presenterView) {
        super(1);
        this.presenterView = presenterView;
    }
}
