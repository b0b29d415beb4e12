/*
 * Lets the user pick a number in fixed steps with an IncrementPicker inside an OK/Cancel dialog.
 * Callers set value, maxValue and the increment first. setupViews then sizes the picker from the
 * widest label, applies the range, step, formatter and starting value, and opens the keyboard.
 * getValue reads back from the picker, so it works only after setupViews has run.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.picker.IncrementPicker;
import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.base.BasePicker;
import velrato.android.common.ui.picker.formatter.IncrementFormatter;

public class IncrementPickerDialog extends OkCancelDialog implements ValueDialog {

    public float value;
    public int maxValue;
    /**
     * Nothing here assigns it, so it stays 0 unless a subclass sets it.
     */
    protected int minValue;
    public IncrementPicker picker;
    private Increment increment = Increment.withIncrement(1.0F);
    IncrementFormatter formatter;

    public IncrementPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.single_unit_picker;
    }

    @Override
    public void setupViews() {
        picker = (IncrementPicker) findViewById(R.id.number_picker);

        // Calculate the proper width for the picker.
        ViewGroup.LayoutParams params = picker.getLayoutParams();

        IncrementFormatter labelFormatter = formatter != null ? formatter : new IncrementFormatter(increment);
        // The label for maxValue is taken as the widest one. A 3-character label gives 3 * 12 = 36
        // dp, which applyDimension turns into pixels by screen density, for example 72 px at
        // density 2.
        int numberOfCharactersDrawn = labelFormatter.format(maxValue).length();
        int widthOfNumericView = 12;

        float width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, numberOfCharactersDrawn * widthOfNumericView, getContext().getResources().getDisplayMetrics());
        params.width = Math.round(width);

        picker.setLayoutParams(params);

        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);

        picker.setIncrement(increment);

        if (formatter != null) {
            picker.setFormatter(formatter);
        } else {
            picker.setFormatter(new IncrementFormatter(increment));
        }

        picker.setValue(value);

        // Show the keyboard on the picker's text field (its injected KeyboardHelper); a failure is
        // only logged.
        BasePicker basePicker = picker;
        try {
            basePicker.keyboardHelper.showKeyboard(basePicker.getEditText());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public final void setValue(float value) {
        // The value is only stored: setupViews passes it to the picker, so setting it afterwards
        // does not move the picker.
        this.value = value;
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;
    }

    @Override
    public final float getValue() {
        return picker.getInputValue();
    }
}
