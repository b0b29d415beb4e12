/*
 * write removes every row of "bodymetrics", because a null where clause matches all rows, and
 * returns the count SQLiteDatabase.delete reports.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import velrato.android.common.structure.data.db.query.TransactionWrite;

/**
 * Operation to delete all BodyMetrics data
 */
public final class BodyMetricClearOperation extends TransactionWrite {
    @Override
    protected final int write() {
        return database.delete("bodymetrics", null, null);
    }
}
