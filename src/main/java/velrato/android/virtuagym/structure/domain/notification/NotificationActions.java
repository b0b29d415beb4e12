package velrato.android.virtuagym.structure.domain.notification;

import velrato.android.virtuagym.structure.domain.notification.db.MarkAllNotificationsViewedAction;
import velrato.android.virtuagym.structure.domain.notification.db.SaveNotificationAction;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;

import java.util.Arrays;
import java.util.List;

import rx.Single;

/**
 * Wraps the actions which can be performed with notifications.
 */
public final class NotificationActions {

    /**
     * Marks a notification (both client-side and in the database) as <i>clicked</i>. This also automatically means the
     * notification is marked as <i>viewed</i>.
     */
    public static Single<Integer> saveNotification(final Notification notification) {
        // Arrays.asList keeps the same object, so the flags set below also change the caller's
        // notification.
        List<Notification> notifications = Arrays.asList(notification);
        // Set notifications as clicked and viewed
        for (Notification model : notifications) {
            model.clicked = true;
            model.viewed = true;
            // dirty is written with viewed and clicked in one replace, so the stored row carries
            // all three flags.
            model.dirty = true;
        }
        return new SaveNotificationAction(notifications).execute();
    }

    /**
     * Marks all notifications as <i>viewed</i>. The <i>clicked</i> state is left unchanged.
     */
    public static Single<Integer> markAllNotificationsViewed() {
        // Updates only rows with viewed = 0; clicked is never touched.
        return new MarkAllNotificationsViewedAction().execute();
    }
}
