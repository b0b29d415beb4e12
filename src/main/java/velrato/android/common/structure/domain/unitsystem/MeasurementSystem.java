/*
 * Two-value measurement system enum whose checks each compare identity with one constant, so
 * exactly one check is true for any value.
 */
package velrato.android.common.structure.domain.unitsystem;

public enum MeasurementSystem {
    METRIC,
    IMPERIAL;

    public final boolean isMetric() {
        return this == MeasurementSystem.METRIC;
    }

    public final boolean isImperial() {
        return this == MeasurementSystem.IMPERIAL;
    }
}
