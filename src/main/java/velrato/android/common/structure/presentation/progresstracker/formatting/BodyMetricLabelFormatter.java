/*
 * Turns a stored body metric into a display label: the value is first converted for the
 * definition's unit, then shown either as a clock-style duration or as the definition's number
 * pattern followed by the unit name. Both fields are injected, and formatMetric needs
 * unitConverter set before use.
 */
package velrato.android.common.structure.presentation.progresstracker.formatting;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetric.UnitConverter;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

public final class BodyMetricLabelFormatter {

    DurationFormatter durationFormatter;
    UnitConverter unitConverter;

    public BodyMetricLabelFormatter() {

    }

    public String formatMetric(BodyMetric record, BodyMetricDefinition definition) {
        // Convert to the correct unit
        float value = unitConverter.convertValue(record, definition);

        String recordAsString;
        switch (definition.unitType) {
            case DURATION:
                recordAsString = DurationFormatter.formatDurationHms(value, DurationPattern.H_M_S_HS);
                break;
            default:
                // Get the string for the current unit
                String unit = unitConverter.getUnit(definition);
                // With a pattern of %.1f, a converted 72.46 and unit kg, an English locale gives
                // 72.5 kg.
                recordAsString = String.format(definition.formatter.pattern + " %s", value, unit);
                break;
        }
        return recordAsString;
    }
}
