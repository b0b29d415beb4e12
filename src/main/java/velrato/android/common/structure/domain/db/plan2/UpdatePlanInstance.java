/*
 * Runs a single SQLiteDatabase.update on plan_instance with values, where clause and arguments
 * supplied by the caller, and returns the number of rows changed. The ? placeholders in
 * whereClause are bound in order from whereArgs, and a null whereClause updates every row.
 */
package velrato.android.common.structure.domain.db.plan2;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;

public final class UpdatePlanInstance extends TransactionWrite {
    private final ContentValues values;
    private final String whereClause;
    private final String[] whereArgs;

    public UpdatePlanInstance(ContentValues values, String whereClause, String[] whereArgs) {
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    protected final int write() {
        return database.update("plan_instance", this.values, this.whereClause, this.whereArgs);
    }
}
