/*
 * Groups the two lookups the result screen needs to turn a BodyMetric into a row: dataStore finds
 * a metric's definition by type, and labelFormatter renders its value text.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;

public final class ResultDependencies {

    public BodyMetricLabelFormatter labelFormatter;
    public BodyMetricDefinitionStorage dataStore;

    public ResultDependencies() {}
}
