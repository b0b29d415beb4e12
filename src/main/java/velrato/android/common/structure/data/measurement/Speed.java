/*
 * Holds a non-negative speed and its unit, with the value rounded to one decimal place when
 * constructed.
 */
package velrato.android.common.structure.data.measurement;

import android.support.annotation.FloatRange;

import java.util.Locale;

public final class Speed {
    public final float value;
    public final SpeedUnit unit;

    public Speed(@FloatRange(from = 0) float value, SpeedUnit unit) {
        // The English locale gives '.' as decimal mark, as parseFloat needs; 7.25 becomes 7.3.
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }
}
