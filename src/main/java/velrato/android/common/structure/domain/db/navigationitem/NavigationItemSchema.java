/*
 * Defines the navigation_item table with the fluent table builder of DatabaseUtils. Each addColumn
 * names a column with its SQLite type and an optional constraint, and the chain ends in create on
 * the database passed to createTable. The column names must match the ContentValues keys that
 * NavigationItemInsert writes.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * This is the NavigationItemSchema class, which creates all database columns in the table
 */
public final class NavigationItemSchema {
    /**
     * Create the table for navigation items
     * @param db the database to create the table in
     */
    public static void createTable(SQLiteDatabase db) {
        // navigation_item_id is the primary key. It, club_id, menu_item_visible and
        // home_screen_visible are each followed by indexed. Flags such as menu_item_visible and
        // deleted are INTEGER columns holding the 1 or 0 that NavigationItemInsert stores, while
        // pro_only holds a numeric id.
        DatabaseUtils.table(db, "navigation_item")
                .addColumn("navigation_item_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.PRIMARY_KEY)
                .indexed()
                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .indexed()
                .addColumn("menu_item_visible", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .indexed()
                .addColumn("menu_item_label", DatabaseUtils.TYPE.TEXT)
                .addColumn("menu_item_order", DatabaseUtils.TYPE.INTEGER)
                .addColumn("menu_item_icon_android", DatabaseUtils.TYPE.TEXT)
                .addColumn("menu_item_bottom_divider", DatabaseUtils.TYPE.INTEGER)
                .addColumn("home_screen_visible", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .indexed()
                .addColumn("home_screen_label", DatabaseUtils.TYPE.TEXT)
                .addColumn("home_screen_order", DatabaseUtils.TYPE.INTEGER)
                .addColumn("home_screen_picture", DatabaseUtils.TYPE.TEXT)
                .addColumn("item_background_color", DatabaseUtils.TYPE.TEXT)
                .addColumn("pro_only",DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("app_link", DatabaseUtils.TYPE.TEXT)
                .addColumn("web_link_authentication_method", DatabaseUtils.TYPE.TEXT)
                .addColumn("deleted", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
