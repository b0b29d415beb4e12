/*
 * Sets the metricid column of one bodymetrics row, chosen by the BodyMetric's rowId, and returns
 * how many rows changed.
 */
package velrato.android.common.structure.domain.db.bodymetric.persistence;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.TransactionWrite;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public final class BodyMetricsMetricIdUpdate extends TransactionWrite {

    private final BodyMetric metric;
    private final long metricId;

    public BodyMetricsMetricIdUpdate(BodyMetric m, long mId) {
        metric = m;
        metricId = mId;
    }

    @Override
    protected final int write() {
        int result = 0;

        // A metricId of 0 or -1 skips the update, and write() returns 0, the same value as when no
        // row has that _id.
        if (metricId > 0) {
            ContentValues values = new ContentValues();
            values.put("metricid", metricId);
            long rowId = metric.rowId;
            // The _id filter and its argument are both built from the same rowId, so they always
            // agree.
            result = database.update("bodymetrics", values, toWhereClause("_id", rowId), toWhereArgs(rowId));
        }

        return result;
    }
}
