/*
 * Pairs a float value for plotting with the length unit it is measured in.
 */
package velrato.android.common.structure.data.measurement;

public final class GraphData {
    public final float value;
    public final LengthUnit unit;

    public GraphData(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }
}
