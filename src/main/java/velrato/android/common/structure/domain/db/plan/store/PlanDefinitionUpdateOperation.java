/*
 * Runs a single update on the plan table inside the TransactionWrite base, using the values, where
 * clause and arguments given at construction, and returns the number of rows changed.
 */
package velrato.android.common.structure.domain.db.plan.store;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Updates the plan rows matching the given where clause.
 */
public final class PlanDefinitionUpdateOperation extends TransactionWrite {
    private final ContentValues values;
    private final String whereClause;
    private final String[] whereArgs;

    public PlanDefinitionUpdateOperation(ContentValues values, String whereClause, String[] whereArgs){
        this.values = values;
        this.whereClause = whereClause;
        this.whereArgs = whereArgs;
    }

    @Override
    protected int write() {
        // A null whereClause makes SQLiteDatabase.update change every plan row; whereArgs fill the
        // ? placeholders in order.
        return database.update(
                "plan",
                values,
                whereClause,
                whereArgs
        );
    }
}
