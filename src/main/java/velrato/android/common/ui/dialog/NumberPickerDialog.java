package velrato.android.common.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import fenterix.android.common.ui.UIUtils;

/**
 * Dialog that shows a number picker and optional text input view to select a numeric value.
 */
public final class NumberPickerDialog extends DialogFragment {
    /**
     * The picker works on int steps. toDisplayValue turns a step into the number shown in the text
     * field.
     */
    public interface ValueFormatter extends NumberPicker.Formatter {
        public abstract int toRawValue(float value);
        public abstract float toDisplayValue(int rawValue);
    }

    public NumberPicker picker;
    public EditText editText;
    private int minValue;
    private int maxValue;
    public int value;
    public ValueFormatter formatter;
    public int messageRes;
    public Object[] messageArgs;
    public int positiveButtonRes;
    public DialogInterface.OnClickListener positiveListener;
    public int negativeButtonRes;
    public DialogInterface.OnClickListener negativeListener;
    private int neutralButtonRes;
    private DialogInterface.OnClickListener neutralListener;
    private int unitRes = 0;
    private TextView titleView;
    private TextView unitView;
    private boolean wrapSelector = true;
    /**
     * Becomes true once the text input has been shown. Nothing here sets it back to false.
     */
    public boolean editing = false;
    private boolean textInputEnabled = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // If text input is enabled and the number is 0 (probably because it hasn't been set yet), show the text input
        // view instead of the picker.
        if (textInputEnabled && value == 0) {
            showTextInput();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle args) {
        // Inflate the custom view.
        LayoutInflater infalInflater = getActivity().getLayoutInflater();
        View customView = infalInflater.inflate(R.layout.numberpicker, null);

        titleView = (TextView) customView.findViewById(R.id.title);
        unitView = (TextView) customView.findViewById(R.id.unit);
        editText = (EditText) customView.findViewById(R.id.edit_text_input);

        picker = (NumberPicker) customView.findViewById(R.id.picker);
        if (formatter != null) {
            picker.setFormatter(formatter);
        }

        // Set up the edit text part, if enabled.
        if (textInputEnabled) {
            // With text input enabled, a formatter must be set, because it is used here without a
            // null check.
            editText.setText("" + formatter.toDisplayValue(value));

            if (unitRes != 0) {
                unitView.setText(unitRes);
            }

            // Change the text input once the picker is changed.
            picker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    editText.setText("" + formatter.toDisplayValue(newVal));
                }
            });

            // If our picker is explicitly focused (the user clicks the picker), show the text input.
            EditText pickerEditText = (EditText) picker.getChildAt(0);
            pickerEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    // Any focus change, whether gained or lost, switches to text input.
                    showTextInput();
                }
            });
        }

        // NumberPicker keeps setValue within the current range, so the range is set first.
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(value);
        picker.setWrapSelectorWheel(wrapSelector);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setInverseBackgroundForced(true)
                .setView(customView);

        // Set the dialog title.
        if (messageArgs == null) {
            titleView.setText(messageRes);
        } else {
            titleView.setText(getString(messageRes, messageArgs));
        }

        // Add the positive button (usually a "Ok" button).
        if (positiveListener != null) {
            builder.setPositiveButton(positiveButtonRes, positiveListener);
        }

        // Add the negative button (usually a "Cancel"/"Close" button).
        if (negativeListener != null) {
            builder.setNegativeButton(negativeButtonRes, negativeListener);
        }

        // Add the neutral button (not used often).
        if (neutralListener != null) {
            builder.setNeutralButton(neutralButtonRes, neutralListener);
        }

        picker.setFocusable(true);
        picker.setFocusableInTouchMode(true);

        if (formatter != null) {
            UIUtils.forceFormatter(picker);
        }

        return builder.create();
    }

    /**
     * Does nothing unless text input is enabled. The picker becomes INVISIBLE rather than GONE, so
     * it keeps its space and the layout does not jump.
     */
    private void showTextInput() {
        if (textInputEnabled) {
            picker.setVisibility(View.INVISIBLE);
            editText.setVisibility(View.VISIBLE);
            unitView.setVisibility(View.VISIBLE);
            editText.selectAll();
            editText.requestFocus();

            InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the soft keyboard so the selected text can be typed over at once.
            mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            editing = true;
        }
    }

    /**
     * Always resets the minimum to 0, so the range is 0..maxValue.
     */
    public void setMaxValue(int maxValue) {
        this.minValue = 0;
        this.maxValue = maxValue;
    }
}
