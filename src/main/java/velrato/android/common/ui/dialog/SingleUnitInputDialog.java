/*
 * Asks for a number typed into a text field next to a unit label, in an OK/Cancel dialog that
 * keeps the soft keyboard visible. setupViews shows value and unit, and getValue parses the field
 * and caps the result at maxValue.
 */
package velrato.android.common.ui.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

public final class SingleUnitInputDialog extends OkCancelDialog implements ValueDialog {

    private EditText input;
    private TextView unitView;
    private float value;
    public String unit;
    public int maxValue = Integer.MAX_VALUE;

    public SingleUnitInputDialog(Context context) {
        super(context);
    }

    @Override
    protected final int getContentLayout() {
        return R.layout.single_unit_input;
    }

    @Override
    protected final void setupViews() {
        input = (EditText) findViewById(R.id.input);
        unitView = (TextView) findViewById(R.id.unit);

        // String.valueOf writes a float with a decimal, so 5 appears as "5.0", and selectAll lets
        // typing replace it.
        input.setText(String.valueOf(value));
        unitView.setText(unit);
        input.getBackground().setColorFilter(getAccentColor(), android.graphics.PorterDuff.Mode.SRC_ATOP);

        input.selectAll();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public final float getValue() {
        // Float.parseFloat throws NumberFormatException for empty or non-numeric text. Only the
        // upper bound is applied: with maxValue 300, "450" returns 300.0, while negative input
        // passes through unchanged.
        float value = Float.parseFloat(input.getText().toString());

        if (value > maxValue) {
            return maxValue;
        }

        return value;
    }

    @Override
    public final void setValue(float value) {
        this.value = value;
    }
}
