/*
 * Holds the SQLiteDatabase handed out by DatabaseFactory; the constructor accepts null without
 * complaint.
 */
package velrato.android.common.structure.providers;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseModule {
    SQLiteDatabase database;

    public DatabaseModule(SQLiteDatabase database) {
        this.database = database;
    }
}
