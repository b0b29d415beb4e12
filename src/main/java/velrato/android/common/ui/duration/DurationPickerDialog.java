/*
 * Edits a duration through four pickers for hours, minutes, seconds and hundredths, and reports it
 * as a TimeSpan or as total seconds. setValue only stores a TimeSpan in duration; setupViews later
 * looks up the pickers and copies that duration into them, so a value must be set before
 * setupViews runs to be shown. Reading goes the other way: getDuration rebuilds a TimeSpan from
 * the pickers' current input, and getValue turns it into seconds.
 */
package velrato.android.common.ui.duration;

import android.content.Context;
import android.view.View;

import velrato.android.common.R;
import velrato.android.common.structure.domain.conversion.DurationConverter;
import velrato.android.common.structure.domain.conversion.TimeSpan;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.duration.HourPicker;
import velrato.android.common.ui.picker.duration.HundredthOfSecondPicker;
import velrato.android.common.ui.picker.duration.MinutePicker;
import velrato.android.common.ui.picker.duration.SecondPicker;

public final class DurationPickerDialog extends OkCancelDialog implements ValueDialog {

    private HourPicker hourPicker;
    private MinutePicker minutePicker;
    private SecondPicker secondPicker;
    private HundredthOfSecondPicker hundredthPicker;
    private final DurationConverter converter;
    private TimeSpan duration = TimeSpan.ZERO;
    /**
     * Read only in setupViews, so it must be set before that runs; when false the hundredth picker
     * is hidden and zeroed, so getDuration reports 0 centiseconds.
     */
    public boolean showHundredths = true;

    public DurationPickerDialog(Context context) {
        super(context);
        converter = new DurationConverter();
    }

    @Override
    protected int getContentLayout() {
        return R.layout.duration_picker_dialog;
    }

    @Override
    protected void setupViews() {
        hourPicker = (HourPicker) findViewById(R.id.hour_picker);
        minutePicker = (MinutePicker) findViewById(R.id.minute_picker);
        secondPicker = (SecondPicker) findViewById(R.id.second_picker);
        hundredthPicker = (HundredthOfSecondPicker) findViewById(R.id.hundredth_second_picker);

        hourPicker.setValue(duration.hours);
        minutePicker.setValue(duration.minutes);
        secondPicker.setValue(duration.seconds);

        if (showHundredths) {
            hundredthPicker.setValue(duration.centiseconds);
            hundredthPicker.setVisibility(View.VISIBLE);
        } else {
            hundredthPicker.setValue(0);
            hundredthPicker.setVisibility(View.GONE);
        }
    }

    @Override
    public float getValue() {
        return getDuration().getTotalSeconds();
    }

    @Override
    public void setValue(float value) {
        duration = DurationConverter.fromSeconds(value);
    }

    public TimeSpan getDuration() {
        // The pickers exist only after setupViews, and each input value is rounded to the nearest
        // whole number, so 12.6 becomes 13.
        return new TimeSpan(
                Math.round(hourPicker.getInputValue()),
                Math.round(minutePicker.getInputValue()),
                Math.round(secondPicker.getInputValue()),
                Math.round(hundredthPicker.getInputValue())
        );
    }
}
