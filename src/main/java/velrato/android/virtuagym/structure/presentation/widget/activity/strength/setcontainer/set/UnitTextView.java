/*
 * Text view that shows a non-negative count followed by an optional unit. Each setter stores its
 * value and rebuilds the whole text, so the order of setAmount and setUnit does not change the
 * final text.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.strength.setcontainer.set;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

public class UnitTextView extends AppCompatTextView {

    private int amount = 0;
    private String unit = "";

    public UnitTextView(Context context) {
        super(context);
    }

    public UnitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAmount(int amount) {
        // Negative counts are clamped, so -3 is stored and shown as 0.
        this.amount = amount < 0 ? 0 : amount;
        updateText();
    }

    public void setUnit(String unit) {
        this.unit = unit;
        updateText();
    }

    private void updateText() {
        int amountToDisplay = amount;
        String unitToDisplay = unit;

        String amountInNewLine;
        String amountPlusUnitInSpace;

        // isEmpty also covers a null unit, which leaves just the count; with amount 12 and unit
        // "reps" the text becomes "12 reps".
        if (TextUtils.isEmpty(unitToDisplay)) {
            amountInNewLine = String.valueOf(amountToDisplay);
            setText(amountInNewLine);

        } else {
            amountPlusUnitInSpace = amountToDisplay + " " + unitToDisplay;
            setText(amountPlusUnitInSpace);
        }
    }
}
