/*
 * Converts stored body metric values into the user's chosen units and picks the unit string new
 * metrics are saved with. convertValue looks at the definition's unit type: weight follows
 * unitSystem and length follows settings. The stored unit string then decides whether any
 * conversion happens, so values already in the target units pass through as absolute numbers.
 * getUnit uses the same two settings to choose between a definition's metric and imperial unit.
 * unitSystem, settings and definitions must be injected before use.
 */
package velrato.android.common.structure.domain.model.bodymetric;

import android.support.annotation.NonNull;

import java.util.Locale;

import velrato.android.common.structure.data.measurement.LengthUnit;
import velrato.android.common.structure.domain.conversion.InchConverter;
import velrato.android.common.structure.domain.conversion.MilesConverter;
import velrato.android.common.structure.domain.conversion.WeightConverter;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.unitsystem.MeasurementSystem;
import velrato.android.common.structure.domain.unitsystem.UnitSystem;
import velrato.android.common.ui.picker.Increment;

/**
 * Converts body metric values to the configured weight and length unit systems.
 */
public final class UnitConverter {

    /**
     * unitSystem selects the weight system and settings selects the length system, so the two can
     * differ.
     */
    UnitSystem unitSystem;

    /**
     * The length system: it decides whether centimetres and kilometres or inches and miles are the
     * target.
     */
    MeasurementSystem settings;

    WeightConverter weightConverter;

    InchConverter lengthConverter;

    MilesConverter distanceConverter;

    BodyMetricDefinitionStorage definitions;

    public UnitConverter() {
    }

    /**
     * Looks up the definition for the metric's type, except for "height", which gets a built-in
     * length definition made from LengthUnit.CM and LengthUnit.INCH. An unknown type throws
     * IllegalArgumentException instead of returning a value.
     */
    public final float convertValue(BodyMetric bodyMetric) {
        BodyMetricDefinition definition;
        // A fixed definition is used for the 'height' type.
        if ("height".equals(bodyMetric.type)) {
            definition = new BodyMetricDefinition("height",
                    "Height",
                    BodyMetricDefinition.UnitType.LENGTH,
                    LengthUnit.CM.getInitial(),
                    LengthUnit.INCH.getInitial(), 0, 250, Increment.createNumberFormat(1.0f), false, false);
        } else {
            definition = definitions.findByType(bodyMetric.type);
        }
        if (definition == null) {
            throw new IllegalArgumentException("No valid definition for bodyMetric type : " + bodyMetric.type);
        }

        return convertValue(bodyMetric, definition);
    }

    public final float convertValue(BodyMetric bodyMetric, BodyMetricDefinition definition) {
        // The sign is dropped before any conversion, so a stored -70 comes out as 70, or as 70
        // converted.
        float bodyMetricValue = Math.abs(bodyMetric.value);
        String bodyMetricUnitType = bodyMetric.unit;

        // Only the WEIGHT and LENGTH unit types convert; any other unit type returns the absolute
        // stored value unchanged. Those two branches switch on the unit string, so a null unit
        // throws a NullPointerException there.
        switch (definition.unitType) {
            case WEIGHT:
                switch (unitSystem) {
                    case METRIC:
                        // If the deserialized model is imperial we convert it to metric.
                        switch (bodyMetricUnitType) {
                            case "lbs":
                                // Example: a stored 100 lbs becomes 45.359236 kg, with no
                                // rounding.
                                bodyMetricValue = Math.abs(bodyMetricValue) * 0.45359236f;
                                break;
                            default:
                                // No conversion needed
                        }
                        break;
                    case IMPERIAL:
                        // If the deserialized model is metric we convert it to imperial.
                        switch (bodyMetricUnitType) {
                            case "kg":
                                // Only values stored in kg change here; a metric already stored in
                                // lbs passes through as is.
                                bodyMetricValue = WeightConverter.kgToLbs(bodyMetricValue);
                                // Only this branch rounds. String.format uses a fixed locale
                                // here, so the text always has ASCII digits and a decimal point.
                                String roundedString = String.format(Locale.US, definition.numberFormat.pattern, bodyMetricValue);
                                bodyMetricValue = Float.parseFloat(roundedString);
                                break;
                            default:
                                // No conversion needed
                        }
                        break;
                    default:
                        // No conversion needed
                }
                break;
            case LENGTH:
                // One setting covers both the cm/inch and the km/miles pairs.
                switch (settings) {
                    case METRIC:
                        switch (bodyMetricUnitType) {
                            case "inch":
                                // Example: 10 inch becomes 25.4 cm, and 10 miles becomes about
                                // 16.09 km; neither result is rounded.
                                bodyMetricValue = Math.abs(bodyMetricValue) * 2.54f;
                                break;
                            case "miles":
                                bodyMetricValue = Math.abs(bodyMetricValue) * 1.60934f;
                                break;
                            default:
                                // No conversion needed
                        }
                        break;
                    case IMPERIAL:
                        switch (bodyMetricUnitType) {
                            case "cm":
                                bodyMetricValue = InchConverter.cmToInches(bodyMetricValue);
                                break;
                            case "km":
                                bodyMetricValue = MilesConverter.kmToMiles(bodyMetricValue);
                                break;
                            default:
                                // No conversion needed
                        }
                        break;
                }
        }

        return bodyMetricValue;
    }

    /**
     * The unit type picks which setting applies, the same way convertValue does, and any other
     * unit type gets the metric unit. BodyMetricFactory stores the returned string as the metric's
     * unit, which convertValue later switches on.
     */
    public @NonNull String getUnit(BodyMetricDefinition definition) {
        String bodyMetricUnitType = null;
        switch (definition.unitType) {
            case WEIGHT:
                switch (unitSystem) {
                    case METRIC:
                        bodyMetricUnitType = definition.metricUnit;
                        break;
                    case IMPERIAL:
                        bodyMetricUnitType = definition.imperialUnit;
                        break;
                }
                break;

            case LENGTH:
                switch (settings) {
                    case METRIC:
                        bodyMetricUnitType = definition.metricUnit;
                        break;
                    case IMPERIAL:
                        bodyMetricUnitType = definition.imperialUnit;
                        break;
                }
                break;

            default:
                bodyMetricUnitType = definition.metricUnit;
                break;
        }

        // A definition without the chosen unit yields an empty string rather than null, keeping
        // the @NonNull contract. An empty unit then matches no conversion case in convertValue.
        if (bodyMetricUnitType == null) {
            bodyMetricUnitType = "";
        }

        return bodyMetricUnitType;
    }
}
