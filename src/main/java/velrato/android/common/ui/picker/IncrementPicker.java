/*
 * A NumberPicker whose internal index counts increments rather than values, with input typed in
 * the child EditText snapped to the increment. The real range and the last committed value live in
 * minValue, maxValue and currentValue. refresh divides them by the increment to set the base
 * picker's range and index, and it picks which characters the keyboard allows. Losing focus
 * commits what was typed through getInputValue, and DigitsTextWatcher keeps at most one decimal
 * separator in the text.
 */
package velrato.android.common.ui.picker;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import velrato.android.common.ui.picker.base.BasePicker;

public class IncrementPicker extends BasePicker implements View.OnFocusChangeListener {

    /**
     * Both start at 0, so until they are set every input clamps to 0.
     */
    private int minValue = 0;
    private int maxValue = 0;
    private Increment increment;
    private float currentValue = 0;
    /**
     * Taken as the picker's first child, so the constructor expects that child to be an EditText.
     */
    private EditText editText;

    public IncrementPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        increment = Increment.of(1f);

        setFocusableInTouchMode(true);

        editText = (EditText) getChildAt(0);
        editText.setOnFocusChangeListener(this);

        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.addTextChangedListener(new DigitsTextWatcher());
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Gaining focus remembers the parsed value and selects the text for overwriting; losing
        // focus commits it, rewrites the text from the snapped value and hides the keyboard.
        float val = getInputValue();
        if (hasFocus) {
            currentValue = val;
            editText.selectAll();
        } else {
            setValue(val);
            setEditTextValue(val);
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    @SuppressWarnings("WeakerAccess")
    public void setValue(float value) {
        currentValue = value;
        refresh();
    }

    public float getInputValue() {

        float value;
        try {
            value = Float.parseFloat(getEditTextValue());
            float incrementValue = increment.value;
            // Snaps to the nearest multiple of the increment: with increment 0.5, typing 2.3 gives
            // 4.6 steps, which rounds to 5, so the value is 2.5.
            value = Math.round(value / incrementValue) * incrementValue;
        } catch (NumberFormatException exception) {
            // Empty or unparsable text falls back to the last committed value before clamping.
            value = currentValue;
        }

        if (value > maxValue) {
            value = maxValue;
        }

        if (value < minValue) {
            value = minValue;
        }

        return value;
    }

    /**
     * Writes the value to the EditText; with a formatter set, the value is shown as its number of increments.
     */
    private void setEditTextValue(float value) {
        if (getFormatter() == null) {
            editText.setText(String.valueOf(value));
        } else {
            editText.setText(getFormatter().format(Math.round(value / increment.value)));
        }
    }

    @Override
    public void setMinValue(int minValue) {
        this.minValue = minValue;
        refresh();
    }

    @Override
    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        refresh();
    }

    public void setIncrement(Increment increment) {
        this.increment = increment;
        refresh();
    }

    private void refresh() {
        // Rounds the range inward so every index stays inside it; min 1 and max 10 with increment
        // 0.25 give indexes 4 to 40.
        super.setMinValue((int) Math.ceil(minValue / increment.value));
        super.setMaxValue((int) Math.floor(maxValue / increment.value));
        super.setValue(Math.round(currentValue / increment.value));

        DigitsKeyListener keyListener;
        // Whole-number increments allow digits only; fractional ones also allow a dot or a comma
        // as separator.
        if (increment.value % 1.0f == 0) {
            keyListener = DigitsKeyListener.getInstance("0123456789");
        } else {
            keyListener = DigitsKeyListener.getInstance("0123456789.,");
        }
        editText.setKeyListener(keyListener);
    }

    private String getEditTextValue() {
        // Treats a comma as a decimal point and drops every other non-digit, so 1,5 kg becomes
        // 1.5; a minus sign is dropped too.
        return editText.getText().toString().replace(",", ".").replaceAll("[^\\d.]", "");
    }

    /**
     * Only one of the following characters can appear in a value: , .
     */
    final class DigitsTextWatcher implements TextWatcher {

        private int changeStart;
        private int changeEnd;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // not interested
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Remembers the span the latest change inserted, so afterTextChanged only removes
            // separators the user just typed.
            changeStart = start;
            changeEnd = start + count;
        }

        /**
         * When a second separator appears, the newly entered separator is removed.
         */
        @Override
        public void afterTextChanged(Editable s) {
            String value = s.toString();
            int sum = countChar(value, ',') + countChar(value, '.');
            int start = changeStart;
            int end = Math.min(changeEnd, value.length());
            // Scans backwards so deleting at i leaves lower positions in value unchanged; typing a
            // comma after 1.5 gives a sum of 2 and removes that comma.
            for (int i = end - 1; i >= start && sum > 1; i--) {
                char c = value.charAt(i);
                if (c == ',' || c == '.') {
                    s.delete(i, i + 1);
                    sum--;
                }
            }
        }

        private int countChar(String target, char c) {
            int count = 0;
            for (int i = 0; i < target.length(); i++) {
                if (target.charAt(i) == c) {
                    count++;
                }
            }
            return count;
        }
    }

}
