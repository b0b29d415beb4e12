/*
 * Marks body metrics as removed, and accepts chooses how for each row. With a metricId, update
 * sets deleted to 1, stamps modified and matches on metricid, so the row stays. Without one there
 * is no metricid to update by, so the row is deleted by its _id. The parent turns the true or
 * false from accepts into 1 or 0.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import android.content.ContentValues;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Operation to set the "deleted" flag on BodyMetric data
 */
public final class BodyMetricSoftDelete extends BodyMetricUpdateOperation {

    public BodyMetricSoftDelete(List<BodyMetric> metrics) {
        super(metrics);
    }

    @Override
    protected final boolean accepts(BodyMetric object) {
        int rows;
        boolean rowHasId = object.metricId != null;
        if (rowHasId) {
            ContentValues cv = new ContentValues();
            cv.put("deleted", 1);
            rows = update(object, cv);
        } else {
            long dbId = object.rowId;
            rows = database.delete("bodymetrics", toWhereClause("_id", dbId), toWhereArgs(dbId));
        }
        return (rows > 0) ? true : false;
    }
}
