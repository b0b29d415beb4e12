/*
 * Turns notification rows from the local database and notification JSON models from the API into
 * Notification objects, through DataHelper's cursor and list mapper interfaces. Both paths build
 * the same nine-field Notification and read timestamps as epoch milliseconds. A database row
 * carries its own dirty flag, while API models are always built with dirty set to false.
 */
package velrato.android.virtuagym.structure.domain.model.notification;

import android.database.Cursor;

import velrato.android.common.structure.data.DataHelper;
import velrato.android.common.structure.data.api.jsonModel.InvalidJsonModelException;
import velrato.android.common.structure.data.db.CursorUtils;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.structure.domain.api.notification.jsonmodel.NotificationJsonModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds Notification objects from database rows and from API JSON models.
 */
public final class NotificationMapper implements DataHelper.CursorMapper, DataHelper.ListMapper<NotificationJsonModel, Notification> {

    @Override
    public final Object fromCursor(Cursor cursor) {
        // Reads the row the cursor is currently positioned on, looking up each column by name.
        return new Notification(
                CursorUtils.getString(cursor, "push_notification_guid"),
                CursorUtils.getString(cursor, "notification_text"),
                CursorUtils.getString(cursor, "notification_image"),
                CursorUtils.getString(cursor, "deeplink"),
                CursorUtils.getBoolean(cursor, "viewed"),
                CursorUtils.getBoolean(cursor, "clicked"),
                CursorUtils.getBoolean(cursor, "deleted"),
                CursorUtils.getBoolean(cursor, "dirty"),
                DateTime.ofMillis(CursorUtils.getLong(cursor, "timestamp"))
        );
    }

    @Override
    public final List<Notification> mapAll(List<NotificationJsonModel> list) {
        // Each call returns a new list, and an empty input gives an empty list.
        List<Notification> notifications = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            try {
                if (false) {
                    throw (InvalidJsonModelException) null;
                }
                NotificationJsonModel jsonModel = list.get(i);
                DateTime dateTime = DateTime.ofMillis(jsonModel.timestamp);
                // dirty is fixed to false for API data, unlike fromCursor, which reads it from the
                // row.
                Notification notification = new Notification(jsonModel.pushNotificationGuid, jsonModel.notificationText, jsonModel.notificationImage, jsonModel.deeplink, jsonModel.viewed, jsonModel.clicked, jsonModel.deleted, false, dateTime);
                notifications.add(notification);
            } catch (InvalidJsonModelException e) {
                // A model that fails is logged and skipped, so the result keeps input order but
                // can be shorter than the input.
                Logger.logException(e);
            }
        }

        return notifications;
    }

}
