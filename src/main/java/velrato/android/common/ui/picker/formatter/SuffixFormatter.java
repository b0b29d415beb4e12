package velrato.android.common.ui.picker.formatter;

import android.widget.NumberPicker;

import java.util.Locale;

/**
 * Shows a picker value with a short label after it, e.g. "5 h".
 */
public class SuffixFormatter implements NumberPicker.Formatter {
    private final String suffix;
    private final String pattern;

    /**
     * @param pattern a float pattern such as PickerFormats.forStep(1) gives.
     */
    public SuffixFormatter(String suffix, String pattern) {
        this.suffix = suffix;
        this.pattern = pattern;
    }

    @Override
    public String format(int value) {
        return String.format(Locale.getDefault(), pattern, (float) value) + " " + suffix;
    }
}
