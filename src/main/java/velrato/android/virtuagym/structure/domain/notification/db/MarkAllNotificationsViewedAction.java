package velrato.android.virtuagym.structure.domain.notification.db;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Marks all notifications as <i>viewed</i> (in the database) that have not yet been viewed.
 */
public final class MarkAllNotificationsViewedAction extends TransactionWrite {

    @Override
    protected int write() {
        // dirty is set in the same update as viewed, and clicked is left as it is.
        ContentValues values = new ContentValues();
        values.put("viewed", 1);
        values.put("dirty", 1);
        // Only rows still at viewed = 0 match, so rows already viewed keep their dirty value.
        return database.update("notification",
                values,
                // WHERE notification viewed = 0 (false)
                String.format("%s = ?", "viewed"), toWhereArgs(0L));
    }
}
