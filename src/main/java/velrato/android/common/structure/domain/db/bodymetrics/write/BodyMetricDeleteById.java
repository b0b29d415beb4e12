/*
 * insert here deletes rather than inserts. For the given metric it removes the "bodymetrics" rows
 * whose _id equals the metric's rowId, and returns how many rows that delete removed.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Operation to delete BodyMetric data by its local row id.
 */
public final class BodyMetricDeleteById extends InsertOperation<BodyMetric> {

    @Override
    protected final int insert(BodyMetric bodyMetric) {
        return database
            .delete(
                "bodymetrics",
                "_id = ?",
                new String[]{
                    String.valueOf(bodyMetric.rowId)
                }
            );
    }

    public BodyMetricDeleteById(List<BodyMetric> metrics) {
        super(metrics);
    }
}
