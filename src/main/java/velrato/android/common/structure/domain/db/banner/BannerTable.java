/*
 * Creates the SQLite table "banner" through the DatabaseUtils builder: an id column from
 * addIdColumn, a non-null, unique, indexed integer "id", the banner's text and validity columns,
 * and an indexed "modified" column.
 */
package velrato.android.common.structure.domain.db.banner;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class BannerTable {
    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, "banner")
                .addIdColumn()
                .addColumn("id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("title")
                .addColumn("image")
                .addColumn("link")
                .addColumn("app_link")
                .addColumn("app_link_data")
                .addColumn("valid_from")
                .addColumn("valid_till")
                .addColumn("club_id")
                .addColumn("target")
                .addColumn("deleted")
                .addColumn("modified").indexed()
                .addColumn("created")
                .create();

        // Runs after create() because the index needs the table to exist; it spans valid_from and
        // valid_till together.
        DatabaseUtils.createIndex(db, "banner", "valid_from", "valid_till");
    }
}
