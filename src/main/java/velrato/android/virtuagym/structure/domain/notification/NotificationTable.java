/*
 * Creates the SQLite table that holds notifications through a fluent builder. The builder adds
 * each column with its type and constraints and then issues the create.
 */
package velrato.android.virtuagym.structure.domain.notification;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * Database table storing all notifications.
 */
public final class NotificationTable {

    /**
     * Creates the notification table.
     *
     * @param db Database to create the table with
     */
    public static void createTable(SQLiteDatabase db) {
        // push_notification_guid is required and unique, so a later replace with the same guid
        // overwrites that row. The guid, timestamp and dirty columns are indexed. The viewed,
        // clicked, dirty and deleted flags are INTEGER columns holding 0 or 1.
        DatabaseUtils.table(db, "notification")
                .addColumn("push_notification_guid", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL,
                        DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("notification_text", DatabaseUtils.TYPE.TEXT)
                .addColumn("notification_image", DatabaseUtils.TYPE.TEXT)
                .addColumn("deeplink", DatabaseUtils.TYPE.TEXT)
                .addColumn("viewed", DatabaseUtils.TYPE.INTEGER)
                .addColumn("clicked", DatabaseUtils.TYPE.INTEGER)
                .addColumn("timestamp", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("dirty", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("deleted", DatabaseUtils.TYPE.INTEGER)
                .create();
    }
}
