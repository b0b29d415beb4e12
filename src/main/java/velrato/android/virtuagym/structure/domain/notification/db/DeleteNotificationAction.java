/*
 * Removes notifications from the database one model at a time, matched by guid. Each insert call
 * reports 1 when at least one row was deleted and 0 otherwise.
 */
package velrato.android.virtuagym.structure.domain.notification.db;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;

import java.util.List;

public final class DeleteNotificationAction extends InsertOperation<Notification> {

    public DeleteNotificationAction(List<Notification> notifications) {
        super(notifications);
    }

    @Override
    protected int insert(Notification notification) {
        String guid = notification.guid;
        // The deleted-row count is reduced to 1 or 0, so the per-model result reads as removed or
        // not.
        return database.delete("notification", toWhereClause("push_notification_guid", (Long) null),
                guid == null ? new String[0] : new String[]{guid}) > 0
                ? 1
                : 0;
    }
}
