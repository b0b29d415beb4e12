/*
 * Writes notifications to the notification table, one model per insert call. SQLite replace is
 * used, so a row with the same guid is overwritten. The constructor runs the application's
 * injector on the new object, because Dagger does not create these instances.
 */
package velrato.android.virtuagym.structure.domain.notification.db;

import android.content.ContentValues;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.injection.ApplicationComponentImpl;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

import java.util.List;

/**
 * Saves (inserts or replaces) notifications in the database.
 */
public final class SaveNotificationAction extends InsertOperation<Notification> {
    NotificationMapper mapper;

    public SaveNotificationAction(List<Notification> notifications) {
        super(notifications);
        // Instances are not created by Dagger, so manually run the injector
        ApplicationComponentImpl.builder()
                .applicationComponent(AppComponentHolder.applicationComponent)
                .build().inject(this);
    }

    @Override
    protected int insert(Notification notification) {
        ContentValues values = new ContentValues();
        values.put("push_notification_guid", notification.guid);
        values.put("notification_text", notification.text);
        values.put("notification_image", notification.image);
        values.put("deeplink", notification.deeplink);
        // Booleans become 1 or 0 for the INTEGER columns. For example, a notification passed
        // through saveNotification is stored with viewed 1, clicked 1 and dirty 1.
        values.put("viewed", notification.viewed ? 1 : 0);
        values.put("clicked", notification.clicked ? 1 : 0);
        values.put("dirty", notification.dirty ? 1 : 0);
        // timestamp must not be null; getMillis() on null throws here.
        values.put("timestamp", notification.timestamp.getMillis());
        values.put("deleted", notification.deleted ? 1 : 0);

        // replace returns the new row id, or -1 on error. Any positive id counts as one saved
        // model; anything else counts as 0.
        return database.replace("notification", null, values) > 0 ? 1 : 0;
    }
}
