/*
 * Turns one stored body-metric entry into the presentation-model chart point that shares its
 * simple name. The point combines the entry type, the definition's name, a formatted label and the
 * color from the inherited getColorForKey. MetricChartMapperMembersInjector sets all three fields.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;

/**
 * Maps body metrics to chart points.
 */
public final class MetricChartMapper extends ChartColorProvider {
    BodyMetricDefinitionStorage definitionStore;
    BodyMetricLabelFormatter stringFormatter;
    UnitConverter valueFormatter;

    public final velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric toChartPoint(BodyMetric entry) {
        velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric chartPoint;
        // An IllegalArgumentException thrown anywhere in this block is logged and turns into a
        // null result, so callers must handle a null point.
        try {
            BodyMetricDefinition definition = this.definitionStore.findByType(entry.type);
            String label = this.stringFormatter.formatMetric(entry, definition);
            // The definition must be non-null here, because only IllegalArgumentException is
            // caught.
            String name = definition.name;
            int colorForKey = getColorForKey(entry.type);
                        chartPoint = new velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.BodyMetric(entry.type, name, label, colorForKey);
        } catch (IllegalArgumentException e) {
            Logger.logException(e);
            chartPoint = null;
        }
        return chartPoint;
    }
}
