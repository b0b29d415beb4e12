/*
 * Creates the "bodymetricdef" table through the DatabaseUtils table builder. Other code reads
 * these columns by name: loaders sort by "ord" and select by "type". "type" is NOT NULL and
 * UNIQUE, so each type has at most one definition row. "type", "name" and "lastused" each have
 * indexed() chained after them.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

public final class BodyMetricDefinitionTable {
    public static void createTable(SQLiteDatabase db) {
        DatabaseUtils.table(db, "bodymetricdef").addIdColumn()
            .addColumn("type", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL, DatabaseUtils.CONSTRAINT.UNIQUE).indexed()
            .addColumn("name", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL).indexed()
            .addColumn("read_only", DatabaseUtils.TYPE.INTEGER).addColumn("pro_only", DatabaseUtils.TYPE.INTEGER)
            .addColumn("unit_metric", DatabaseUtils.TYPE.TEXT).addColumn("unit_imperial", DatabaseUtils.TYPE.TEXT)
            .addColumn("unit_type", DatabaseUtils.TYPE.INTEGER).addColumn("max", DatabaseUtils.TYPE.REAL)
            .addColumn("increment", DatabaseUtils.TYPE.REAL).addColumn("ord", DatabaseUtils.TYPE.INTEGER)
            .addColumn("lastused", DatabaseUtils.TYPE.INTEGER).indexed().create();
    }

}
