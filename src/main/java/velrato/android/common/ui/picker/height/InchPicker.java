/*
 * A picker for the inches part of an imperial height, capped at 11. It extends the platform
 * NumberPicker directly rather than IncrementPicker, and labels values with a localized inch
 * suffix.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.picker.PickerFormats;
import velrato.android.common.ui.picker.formatter.SuffixFormatter;

public class InchPicker extends NumberPicker {
    public InchPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(
                context.getString(R.string.length_imperial_inch_veryshort),
                PickerFormats.forStep(1.0F)
        ));

        // 11 is the most inches below a full foot, which FeetPicker counts.
        setMaxValue(11);
    }
}
