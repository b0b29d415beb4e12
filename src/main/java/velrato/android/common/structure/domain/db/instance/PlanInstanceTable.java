/*
 * Creates the plan_instance table, which keeps one row per plan instance with its local id, remote
 * id, links to local and remote plan definitions, owner, date range and sync flags.
 */
package velrato.android.common.structure.domain.db.instance;

import android.database.sqlite.SQLiteDatabase;

import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.NOTNULL;
import static fenterix.android.common.utils.DatabaseUtils.CONSTRAINT.UNIQUE;
import static fenterix.android.common.utils.DatabaseUtils.TYPE.INTEGER;
import static fenterix.android.common.utils.DatabaseUtils.table;

public final class PlanInstanceTable {

    public static void createTable(SQLiteDatabase db){
        table(db, "plan_instance")
                .addIdColumn()
                .addColumn("plan_inst_id",        INTEGER, UNIQUE).indexed()
                .addColumn("local_plan_definition_id", INTEGER)
                .addColumn("remote_plan_definition_id", INTEGER)
                .addColumn("user_id",             INTEGER).indexed()
                .addColumn("start_date",          INTEGER, NOTNULL)
                .addColumn("end_date",            INTEGER, NOTNULL)
                .addColumn("deleted",             INTEGER, NOTNULL)
                .addColumn("dirty",               INTEGER, NOTNULL)
                .create();
    }
}
