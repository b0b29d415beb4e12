/*
 * insert here deletes rather than inserts. It removes every "bodymetrics" row whose metricid
 * equals the metric's metricId and returns how many rows went, which can be more than one if
 * several rows share that id.
 */
package velrato.android.common.structure.domain.db.bodymetrics.write;

import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

import java.util.List;

/**
 * Operation to delete BodyMetric data by its metric id.
 */
public final class BodyMetricDeleteByMetricId extends InsertOperation<BodyMetric> {

    @Override
    protected final int insert(BodyMetric bodyMetric) {
        return database
            .delete(
                "bodymetrics",
                "metricid = ?",
                new String[]{
                    String.valueOf(bodyMetric.metricId)
                }
            );
    }

    public BodyMetricDeleteByMetricId(List<BodyMetric> metrics) {
        super(metrics);
    }
}
