/*
 * Holds a non-negative weight and its unit, rounded to one decimal place on construction, and
 * prints it without a needless trailing zero.
 */
package velrato.android.common.structure.data.measurement;

import android.support.annotation.FloatRange;

import java.util.Locale;

import velrato.android.common.structure.data.LocaleHelper;

public final class Weight {
    public final float value;
    public final WeightUnit unit;

    public Weight(@FloatRange(from = 0) float value, WeightUnit unit) {
        // Rounds through text; the English locale makes '.' the decimal mark that parseFloat
        // needs.
        this.value = Float.parseFloat(String.format(Locale.ENGLISH, "%.1f", value));
        this.unit = unit;
    }

    /**
     * Whole values print without decimals: 70.0 gives "70" and 70.5 gives "70.5", in the locale
     * from LocaleHelper.
     */
    public final String format() {
        return (value == (int)value) ?
                String.format(LocaleHelper.getSupportedLocale(), "%d", (int)value) :
                String.format(LocaleHelper.getSupportedLocale(), "%.1f", value);
    }

    public final WeightUnit getUnit() {
        return unit;
    }
}
