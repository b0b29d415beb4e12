/*
 * Builds new body metrics from a type or definition, a value and a day. Each call checks that the
 * value is positive and that the timestamp is not after today, looking the definition up by type
 * when only the type is given. It then caps and rounds the value with that definition and asks
 * UnitConverter for the unit string of the user's system. The fields must be injected first:
 * createMetric reads settings and converter, and the type-based calls also read definitions.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Locale;

/**
 * This factory class is responsible for constructing body metrics.
 */
public final class BodyMetricFactory {

    UnitConverter converter;

    UserProfile settings;

    BodyMetricDefinitionStorage definitions;

    public BodyMetricFactory() {
    }

    /**
     * Creates a new, non-manual BodyMetric for the definition of the given type.
     */
    public final BodyMetric create(String type, float value, DateTime timestamp) {
        return createFromType(type, value, timestamp, false);
    }

    /**
     * Throws IllegalArgumentException when the value is 0 or less, when the timestamp lies after
     * the end of today, or when no definition exists for the type. A null timestamp fails with a
     * NullPointerException in validateTimestamp. isDivergentFromMan ends up as the metric's manual
     * flag.
     */
    public final BodyMetric createFromType(String type, float value, DateTime timestamp, boolean
            isDivergentFromMan) {
        validateValue(value);
        validateTimestamp(timestamp);
        BodyMetricDefinition definition = definitions.findByType(type);
        if (definition == null) {
            throw new IllegalArgumentException("No definition for type : " + type);
        }
        return createMetric(definition, value, timestamp, isDivergentFromMan);
    }

    /**
     * Caps the value at the definition's maximum and rounds it with the definition's number
     * format before creating the metric.
     */
    public final @NonNull BodyMetric createMetric(BodyMetricDefinition definition, float value,
                                                  DateTime timestamp, boolean manual) {
        // Checked again here because callers may pass a definition directly without going through
        // createFromType.
        validateValue(value);
        validateTimestamp(timestamp);
        // Example: with a maxValue of 250, an input of 300 is stored as 250; values at or below
        // the cap are left as they are.
        if (value > definition.maxValue) {
            value = definition.maxValue;
        }

        int userId = settings.getUserId();

        // Locale.ENGLISH makes the text use a decimal point so Float.parseFloat can read it back.
        // With a pattern of "%.1f", 72.46 becomes "72.5" and then 72.5f.
        String roundedString = String.format(Locale.ENGLISH, definition.numberFormat.pattern, value).replace(",", ".");
        value = Float.parseFloat(roundedString);

        // The public BodyMetric constructor stores this time as both timestamp (after its own
        // atNoon call) and modified. The new metric has a null rowId and metricId and is not
        // deleted.
        DateTime noonTimestamp = timestamp.atNoon();

        String bodyMetricUnitType = converter.getUnit(definition);
        return new BodyMetric(userId, definition.type, value, noonTimestamp, bodyMetricUnitType, manual);
    }

    private static void validateValue(float value) {
        if (value <= 0) {
            throw new IllegalArgumentException("Value cannot be 0 or negative : " + value);
        }
    }

    private static void validateTimestamp(DateTime timestamp) {
        // Anything up to the end of the current day passes, so a later hour today is accepted,
        // while a moment tomorrow is rejected.
        if (timestamp.isAfter(DateTime.now().atEndOfDay())) {
            throw new IllegalArgumentException("Timestamp cannot be after today : " +
                    timestamp.toDate().toString());
        }
    }
}
