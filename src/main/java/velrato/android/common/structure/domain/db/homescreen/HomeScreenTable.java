/*
 * Defines the custom_home_screen_settings table through the DatabaseUtils builder, holding home
 * screen display settings with at most one row per club.
 */
package velrato.android.common.structure.domain.db.homescreen;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class HomeScreenTable {

    public static void createTable(SQLiteDatabase db) {
        // club_id is both NOT NULL and UNIQUE, so inserting a second settings row for the same
        // club violates the constraint; every other column is NOT NULL as well.
        DatabaseUtils.table(db, "custom_home_screen_settings")
            .addIdColumn()

            .addColumn("club_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
                .addColumn("background_color", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("items_per_row", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("horizontal_text_alignment", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("text_shadow_enabled", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("shape", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)

            .create();
    }
}
