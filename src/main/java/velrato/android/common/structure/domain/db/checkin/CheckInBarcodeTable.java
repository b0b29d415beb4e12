/*
 * Creates the check_in_barcode table with an id column, the required value, type and timestamp
 * columns, and an optional name.
 */
package velrato.android.common.structure.domain.db.checkin;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class CheckInBarcodeTable {
    public static void createTable(SQLiteDatabase db) {
        // These column names must match the keys written by CheckInBarcodeInsert and the timestamp
        // ordering used by CheckInBarcodeQuery.
        DatabaseUtils.table(db, "check_in_barcode")
                .addIdColumn()
                .addColumn("value", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("type", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("name", DatabaseUtils.TYPE.TEXT)
                .addColumn("timestamp", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
