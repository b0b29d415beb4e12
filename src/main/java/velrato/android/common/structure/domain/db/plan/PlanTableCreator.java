/*
 * Defines the plan table's schema through the table builder from DatabaseUtils and creates it in
 * the given database. Columns are added in order, and indexed follows planid, name, clubid,
 * modified, lastused and timestamp.
 */
package velrato.android.common.structure.domain.db.plan;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils.CONSTRAINT;
import fenterix.android.common.utils.DatabaseUtils.TYPE;

import static fenterix.android.common.utils.DatabaseUtils.table;

/**
 * Static class containing methods to create the plan table
 */
public final class PlanTableCreator {
    /**
     * Other code depends on these column rules. planid is unique, so lookups by planid find at
     * most one row. name, difficulty, descr, repeat, pro and perweek are not null. equipment and
     * equipment_keys hold comma-separated text that EquipmentCursorMapper splits. clubid,
     * is_custom and deleted decide which plans the club and public queries return.
     */
    public static void createPlanTable(SQLiteDatabase db) {
        table(db, "plan")
                .addIdColumn()
                .addColumn("planid", TYPE.INTEGER, CONSTRAINT.UNIQUE).indexed()
                .addColumn("name", TYPE.TEXT, CONSTRAINT.NOTNULL).indexed()
                .addColumn("clubid", TYPE.INTEGER).indexed()
                .addColumn("thumbnail", TYPE.TEXT)
                .addColumn("goal", TYPE.INTEGER)
                .addColumn("duration", TYPE.INTEGER)
                .addColumn("difficulty", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("descr", TYPE.TEXT, CONSTRAINT.NOTNULL)
                .addColumn("repeat", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("pro", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("registered", TYPE.INTEGER)
                .addColumn("perweek", TYPE.INTEGER, CONSTRAINT.NOTNULL)
                .addColumn("is_custom", TYPE.INTEGER)
                .addColumn("is_public", TYPE.INTEGER)
                .addColumn("equipment", TYPE.TEXT)
                .addColumn("equipment_keys", TYPE.TEXT)
                .addColumn("modified", TYPE.INTEGER).indexed()
                .addColumn("lastused", TYPE.INTEGER).indexed()
                .addColumn("ord", TYPE.INTEGER) // used for sorting custom workouts
                .addColumn("timestamp", TYPE.INTEGER).indexed()
                .addColumn("dirty", TYPE.INTEGER)
                .addColumn("deleted", TYPE.INTEGER) // flag to indicate if the entry has been deleted
                .create();
    }
}
