/*
 * Deletes every row of the notification table; write returns the number of rows removed.
 */
package velrato.android.virtuagym.structure.domain.notification.db;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class DeleteAllNotificationsAction extends TransactionWrite {

    @Override
    protected int write() {
        return database.delete("notification", null, null);
    }
}
