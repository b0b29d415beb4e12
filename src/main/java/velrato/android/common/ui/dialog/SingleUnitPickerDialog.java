/*
 * An IncrementPickerDialog whose labels carry a unit, using a UnitFormatter built from unit and
 * the increment.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.os.Bundle;

import velrato.android.common.ui.picker.Increment;
import velrato.android.common.ui.picker.formatter.UnitFormatter;

public class SingleUnitPickerDialog extends IncrementPickerDialog {

    public String unit;
    private Increment increment = Increment.withIncrement(1.0F);

    public SingleUnitPickerDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The formatter is built only here, so unit and increment must be set before the dialog is
        // created; later changes do not reach it.
        formatter = new UnitFormatter(unit, increment);
        super.onCreate(savedInstanceState);
    }

    @Override
    public final void setIncrement(Increment increment) {
        super.setIncrement(increment);
        this.increment = increment;
    }
}
