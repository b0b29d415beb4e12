/*
 * Creates the socialupdate table through the DatabaseUtils table builder. It stores one row per
 * social update, holding the author, counters, message text, optional detail and link fields, and
 * an optional single comment preview. Rows are looked up by update_id, and the indexed stream_type
 * and update_order columns support filtering and ordering.
 */
package velrato.android.common.structure.domain.db.social;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class SocialDatabaseTables {
    public static void createTable(SQLiteDatabase database) {
        // addIdColumn adds the table's id column. update_id is UNIQUE and NOT NULL, so a second
        // row with the same update_id breaks the constraint unless the insert uses a conflict
        // strategy. Counters, flags and timestamps are INTEGER columns. Every column from image
        // onward has no constraint and may be null. The four comment_* fields, together with
        // comment, describe one optional comment and are either set or left null.
        DatabaseUtils.table(database, "socialupdate")
                .addIdColumn()
                .addColumn("stream_type", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
                .addColumn("update_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_avatar", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_displayname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("nr_comments", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("nr_likes", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_liked", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("timestamp", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("message", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("update_order", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
                .addColumn("comments_allowed", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("image", DatabaseUtils.TYPE.TEXT)
                .addColumn("activity_previews", DatabaseUtils.TYPE.TEXT)
                .addColumn("detail_title", DatabaseUtils.TYPE.TEXT)
                .addColumn("detail_subtitle", DatabaseUtils.TYPE.TEXT)
                .addColumn("detail_text", DatabaseUtils.TYPE.TEXT)
                .addColumn("detail_image", DatabaseUtils.TYPE.TEXT)
                .addColumn("app_link", DatabaseUtils.TYPE.TEXT)
                .addColumn("highlighted_msg_text", DatabaseUtils.TYPE.TEXT)
                .addColumn("highlighted_msg_app_link", DatabaseUtils.TYPE.TEXT)
                .addColumn("comment", DatabaseUtils.TYPE.TEXT)
                .addColumn("comment_user_id", DatabaseUtils.TYPE.INTEGER)           // nullable
                .addColumn("comment_user_avatar", DatabaseUtils.TYPE.TEXT)         // nullable
                .addColumn("comment_user_displayname", DatabaseUtils.TYPE.TEXT)    // nullable
                .addColumn("comment_timestamp", DatabaseUtils.TYPE.INTEGER)        // nullable
                .addColumn("derived_from_message", DatabaseUtils.TYPE.INTEGER)
                .create();
    }
}
