/*
 * Rx function that turns a list of body metrics into its first element, or null for an empty list.
 * A null list throws NullPointerException.
 */
package velrato.android.common.structure.domain.db.bodymetrics;

import java.util.List;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;

public final class FirstBodyMetric implements rx.functions.Func1 {
    final BodyMetricsQuery bodyMetricsQuery;

    @Override
    public final Object call(Object bodyMetricModels) {
        List<BodyMetric> bodyMetrics = (List<BodyMetric>) bodyMetricModels;
        return bodyMetrics.isEmpty() ? null : bodyMetrics.get(0);
    }

    public FirstBodyMetric(BodyMetricsQuery bodyMetricQuery) {
        bodyMetricsQuery = bodyMetricQuery;
    }
}
