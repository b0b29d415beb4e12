/*
 * Defines the club_feature table through the DatabaseUtils builder: an id column plus a non-null,
 * indexed club_id, a non-null name and a non-null integer enabled flag. The club_id index matches
 * the per-club deletes keyed on club_id.
 */
package velrato.android.common.structure.domain.db.clubfeature;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class ClubFeatureTable {

    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, "club_feature")
                .addIdColumn()

                .addColumn("club_id", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
                .addColumn("name", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("enabled", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)

                .create();
    }
}
