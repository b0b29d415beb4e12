/*
 * Creates the user_info table through the DatabaseUtils table builder. user_id is unique and,
 * through the indexed call that follows it, indexed. Display name, avatar and the is_online flag
 * are required, and is_online is an INTEGER column because SQLite has no boolean column type.
 */
package velrato.android.common.structure.domain.db.profile;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class UserInfoDatabaseTables {
    public static void createTable(SQLiteDatabase database) {
        DatabaseUtils.table(database, "user_info")
                .addColumn("user_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("user_displayname", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("user_avatar", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("is_online", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
