/*
 * A minute picker capped at 59. It labels each whole-number value with a short localized minutes
 * suffix, formatted by SuffixFormatter with the step-one format from PickerFormats.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormats;
import velrato.android.common.ui.picker.formatter.SuffixFormatter;

public class MinutePicker extends IncrementPicker {
    public MinutePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(
                context.getString(R.string.duration_minutes_veryshort),
                PickerFormats.forStep(1.0F)
        ));

        // 59 keeps the value below a full hour, which HourPicker counts separately.
        setMaxValue(59);
    }
}
