/*
 * Holds a non-negative distance and its unit, with the value rounded to one decimal place when
 * constructed.
 */
package velrato.android.common.structure.data.measurement;

import android.support.annotation.FloatRange;

import java.util.Locale;

public final class Distance {
    public final float value;
    public final DistanceUnit unit;

    public Distance(@FloatRange(from = 0) float value, DistanceUnit unit) {
        // The English locale gives '.' as decimal mark, as parseFloat needs; 3.46 becomes 3.5.
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
