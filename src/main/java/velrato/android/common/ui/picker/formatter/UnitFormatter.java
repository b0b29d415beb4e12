package velrato.android.common.ui.picker.formatter;

import velrato.android.common.ui.picker.Increment;

/**
 * Like IncrementFormatter, with the unit after the value, e.g. "2.5 kg". A null unit shows the
 * value alone.
 */
public class UnitFormatter extends IncrementFormatter {
    private final String unit;

    public UnitFormatter(String unit, Increment increment) {
        super(increment);
        this.unit = unit;
    }

    @Override
    public String format(int position) {
        String value = super.format(position);
        return unit == null ? value : value + " " + unit;
    }
}
