/*
 * Bundles the result screen's working data. metricBuilder and dependencies turn a measurement into
 * rows. metrics holds the built BodyMetric list, which the activity fills in onCreate and writes
 * out on the save click.
 */
package velrato.android.virtuagym.structure.presentation.screen.neohealth.onyx.measurement.result.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;

public final class ResultState {

    public MetricBuilder metricBuilder;
    public ResultDependencies dependencies;
    OnyxScale connectionService;
    BodyMetricsDatabase repository;

    /**
     * Starts as an empty list. onCreate replaces it with a fixed-size list from Arrays.asList that
     * can hold null entries where a build failed.
     */
    public List<BodyMetric> metrics = new ArrayList<>();

    public ResultState() {}
}
