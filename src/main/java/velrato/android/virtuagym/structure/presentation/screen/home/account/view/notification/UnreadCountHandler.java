/*
 * One-argument function that takes an Integer unread count and updates the badge view accordingly.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.notification;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Shows the badge when there are unread notifications, hides it otherwise, and updates the count.
 */
public final class UnreadCountHandler extends Lambda implements Function1 {

    final AccountNotificationPresenter.PresenterView presenterView;

    @Override
    public Object invoke(Object arg) {
        Integer it = (Integer) arg;
        // The Integer is unboxed, so a null count throws; a count of 3 shows the badge, while 0 or
        // a negative count hides it.
        if (Intrinsics.compare(it, 0) > 0) {
            this.presenterView.showBadge();
        } else {
            this.presenterView.hideBadge();
        }
        // The text is written even when the badge is hidden, so it is current once shown again.
        this.presenterView.setAmountOfUnreadNotifications(it);
        return kotlin.Unit.INSTANCE;
    }

    public UnreadCountHandler(AccountNotificationPresenter.PresenterView presenterView) {
        // Declares an arity of one for the Lambda base class.
        super(1);
        this.presenterView = presenterView;
    }
}
