/*
 * Two-value unit system enum; isMetric and isImperial each compare with one constant, so exactly
 * one holds for any value.
 */
package velrato.android.common.structure.domain.unitsystem;

public enum UnitSystem {
    METRIC,
    IMPERIAL;

    public final boolean isMetric() {
        return this == UnitSystem.METRIC;
    }

    public final boolean isImperial() {
        return this == UnitSystem.IMPERIAL;
    }
}
