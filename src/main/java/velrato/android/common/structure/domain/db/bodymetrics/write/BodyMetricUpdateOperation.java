package velrato.android.common.structure.domain.db.bodymetrics.write;

import android.content.ContentValues;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Generic superclass for operations that update BodyMetric values
 */
abstract class BodyMetricUpdateOperation extends InsertOperation<BodyMetric> {

    /**
     * Generic method for updating a BodyMetric modifies its modified timestamp and updates it using its metricId
     *
     * @param bodyMetric Data to use in update
     * @param cv         ContentValues to update
     * @return Number of records updated
     */
    protected final int update(BodyMetric bodyMetric, ContentValues cv) {
        // Every update stamps "modified" with the current time, overwriting any "modified" value
        // already in cv. cv is changed in place, so the caller sees this key afterwards.
        cv.put("modified", System.currentTimeMillis());
        Long metricId = bodyMetric.metricId;
        // Matches by metricId, so every local row sharing that id is updated. BodyMetricSoftDelete
        // only calls this with a non-null metricId.
        return database.update("bodymetrics", cv,
            toWhereClause("metricid", metricId), toWhereArgs(metricId));
    }

    /**
     * Performs the update operation for the given BodyMetric
     *
     * @param object BodyMetric to be updated
     * @return True if any record was affected, false otherwise
     */
    protected abstract boolean accepts(BodyMetric object);

    /**
     * The metrics are handed to InsertOperation, which calls insert() for each of them.
     */
    public BodyMetricUpdateOperation(List<BodyMetric> metrics) {
        super(metrics);
    }

    /**
     * Final so subclasses implement accepts() instead. Each metric counts as 1 when any row
     * changed, even if several rows matched.
     */
    @Override
    protected final int insert(BodyMetric object) {
        return accepts(object) ? 1 : 0;
    }
}
