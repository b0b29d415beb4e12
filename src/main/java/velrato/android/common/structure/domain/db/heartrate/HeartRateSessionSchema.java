/*
 * Creates the activity_heart_rate_session table, with an id column, indexed local and remote
 * activity id columns that the provider's join uses to link a session to an activity, a text
 * column for the heart rate values and a required dirty flag.
 */
package velrato.android.common.structure.domain.db.heartrate;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * Contains the SQL to build the HeartRateSession entity.
 */
public final class HeartRateSessionSchema {

    public static void createTable(SQLiteDatabase database) {
        DatabaseUtils.table(database, "activity_heart_rate_session")
                .addIdColumn()
                .addColumn("activity_local_id", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("activity_remote_id", DatabaseUtils.TYPE.INTEGER).indexed()
                .addColumn("heart_rate_values", DatabaseUtils.TYPE.TEXT)
                .addColumn("dirty", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();

    }

}
