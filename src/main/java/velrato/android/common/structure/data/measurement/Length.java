package velrato.android.common.structure.data.measurement;

import java.util.Locale;

/**
 * A body length (height) in centimetres or inches.
 */
public final class Length {
    public final float value;
    public final LengthUnit unit;

    public Length(float value, LengthUnit unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * E.g. "180.0 cm".
     */
    @Override
    public String toString() {
        return String.format(Locale.ENGLISH, "%.1f %s", value, unit.getInitial());
    }
}
