/*
 * A picker for the feet part of an imperial height, limited to 4 through 7. Each value carries a
 * short localized feet label from SuffixFormatter.
 */
package velrato.android.common.ui.picker.height;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormats;
import velrato.android.common.ui.picker.formatter.SuffixFormatter;

public class FeetPicker extends IncrementPicker {
    public FeetPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(
                context.getString(R.string.length_imperial_feet_veryshort),
                PickerFormats.forStep(1.0F)
        ));

        // Both bounds are set here, unlike the duration pickers, which set only a maximum.
        setMinValue(4);
        setMaxValue(7);
    }
}
