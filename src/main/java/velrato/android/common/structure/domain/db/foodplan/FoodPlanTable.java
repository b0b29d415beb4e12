/*
 * Defines the schema of the food_plan table through the DatabaseUtils builder. It adds an id
 * column first, then each data column with its type, and creates the table at the end. These
 * column names must match the ones used by FoodPlanInsert, FoodPlanUpdate, FoodPlanDelete and the
 * FoodPlanDb queries.
 */
package velrato.android.common.structure.domain.db.foodplan;

import android.database.sqlite.SQLiteDatabase;

import fenterix.android.common.utils.DatabaseUtils;

/**
 * Creates the food plan table in the database.
 */
public final class FoodPlanTable {

    public static void createTable(SQLiteDatabase database) {
        // The column from addIdColumn and the plain id column are separate. FoodPlanInsert fills
        // id from the plan's server id, while FoodPlanUpdate selects rows by _id.
        DatabaseUtils.table(database, "food_plan")
                .addIdColumn()
                .addColumn("id", DatabaseUtils.TYPE.INTEGER)
                .addColumn("diet_id", DatabaseUtils.TYPE.TEXT, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("pref_weight", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("calories", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("protein", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("fats", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("carbs", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("daily_need", DatabaseUtils.TYPE.INTEGER)
                .addColumn("start_date", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("end_date", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("workhours", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("workdays", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("sleeptime", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("active_type", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("work_type", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("dirty", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("timestamp_created", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .addColumn("timestamp_edit", DatabaseUtils.TYPE.INTEGER, DatabaseUtils.CONSTRAINT.NOTNULL)
                .create();
    }
}
