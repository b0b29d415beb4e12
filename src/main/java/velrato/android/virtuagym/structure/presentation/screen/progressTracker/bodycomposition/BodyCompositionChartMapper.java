/*
 * Turns one stored body metric reading into a labelled, coloured value for the body-composition
 * chart. toChartEntry looks up the reading's definition by type and converts the raw reading with
 * the injected unit converter. It then rounds the result with the definition's picker pattern and
 * takes the colour from the inherited per-key colour lookup. Both injected fields must be set
 * before the first call.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import android.support.annotation.Nullable;

import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.picker.Increment;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.presenter.model.ChartColorProvider;
import velrato.android.virtuagym.structure.presentation.screen.progressTracker.view.bodycomposition.chart.BodyCompositionValue;

import java.util.Locale;

import javax.inject.Inject;

final class BodyCompositionChartMapper extends ChartColorProvider {
    @Inject
    UnitConverter unitConverter;

    @Inject
    BodyMetricDefinitionStorage definitionStorage;

    @Inject
    public BodyCompositionChartMapper() {
    }

    @Nullable
    public BodyCompositionValue toChartEntry(BodyMetric entry) {
        BodyMetricDefinition definition = definitionStorage.findByType(entry.type);
        // Readings whose type has no stored definition yield null, and the presenter drops them
        // from the chart.
        if (definition == null) {
            return null;
        }
        String label = definition.name;

        float value = unitConverter.convertValue(entry, definition);

        Increment adjuster = definition.valuePicker;
        // Rounds by formatting and parsing back; e.g. a pattern of %.1f turns 23.456 into "23.5"
        // and then 23.5f. Locale.ENGLISH keeps a dot separator, and the comma replace matters
        // because parseFloat accepts only a dot.
        value = Float.parseFloat(String.format(Locale.ENGLISH, adjuster.pattern, value).replace(",", "."));

        int color = getColorForKey(entry.type);

        return new BodyCompositionValue(label, value, color);
    }

}
