/*
 * A time picker for hours, capped at 23. Each value is shown with a short localized hours label,
 * formatted by SuffixFormatter using PickerFormats' format for a step of one.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormats;
import velrato.android.common.ui.picker.formatter.SuffixFormatter;

public class HourPicker extends IncrementPicker {
    public HourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(
                context.getString(R.string.duration_hours_veryshort),
                PickerFormats.forStep(1.0F)
        ));

        // Only the upper bound is set, so 0 to 23 covers the hours of one day if the base class
        // keeps its default minimum.
        setMaxValue(23);
    }
}
