package velrato.android.common.ui.picker.formatter;

import android.widget.NumberPicker;

import java.util.Locale;

import velrato.android.common.ui.picker.Increment;

/**
 * Shows a picker position as its value: position times the step, e.g. position 5 with step 0.5
 * gives "2.5".
 */
public class IncrementFormatter implements NumberPicker.Formatter {
    protected final Increment increment;

    public IncrementFormatter(Increment increment) {
        this.increment = increment;
    }

    @Override
    public String format(int position) {
        return String.format(Locale.getDefault(), increment.pattern, position * increment.value);
    }
}
