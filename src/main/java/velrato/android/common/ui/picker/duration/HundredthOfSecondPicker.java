/*
 * A picker for hundredths of a second, capped at 99. It labels each whole-number value with a
 * short localized hundredths suffix through SuffixFormatter and the step-one format from
 * PickerFormats.
 */
package velrato.android.common.ui.picker.duration;

import android.content.Context;
import android.util.AttributeSet;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.PickerFormats;
import velrato.android.common.ui.picker.formatter.SuffixFormatter;

public class HundredthOfSecondPicker extends IncrementPicker {
    public HundredthOfSecondPicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        setFormatter(new SuffixFormatter(
                context.getString(R.string.duration_hundredth_seconds_veryshort),
                PickerFormats.forStep(1.0F)
        ));

        // 99 is the last hundredth before a full second.
        setMaxValue(99);
    }
}
