/*
 * Supplies the SQLiteDatabase passed into a DatabaseModule; the factory neither opens nor closes
 * it, so whoever builds the module owns its lifecycle.
 */
package velrato.android.common.structure.providers;

import android.database.sqlite.SQLiteDatabase;
import dagger.internal.Factory;

public final class DatabaseFactory implements Factory<SQLiteDatabase> {
    private final DatabaseModule module;

    private DatabaseFactory(DatabaseModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public SQLiteDatabase get() {
        SQLiteDatabase database = module.database;
        // A null database fails here when first requested, not when the module is built.
        if (database == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return database;
    }

    public static Factory<SQLiteDatabase> create(DatabaseModule module) {
        return new DatabaseFactory(module);
    }
}
