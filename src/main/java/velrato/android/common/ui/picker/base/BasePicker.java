/*
 * Extends the platform NumberPicker by reaching its private input field and divider through
 * reflection, so pickers can recolor the divider, chain keyboard focus and attach editor actions.
 * The constructor injects colors and keyboardHelper first, because the divider color is read from
 * colors right after. Each method that reaches the input field catches a failed reflection and
 * then does nothing, returns 0 or logs it.
 */
package velrato.android.common.ui.picker.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import java.lang.reflect.Field;
import java.util.Random;

import velrato.android.common.structure.component.AppComponentHolder;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.presentation.keyboard.EditorActionHandler;
import velrato.android.common.structure.presentation.keyboard.KeyboardHelper;

/**
 * A wrapper for the Android NumberPicker sporting some additional functionality to setup
 * the pickers and get the user-chosen values in a convenient way.
 */
public abstract class BasePicker extends NumberPicker {

    AccentColor colors;
    public KeyboardHelper keyboardHelper;

    public BasePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        AppComponentHolder.createComponent().inject(this);

        setDividerColor(colors.getColor());

        try {
            // Gives the internal field an id so getInputId can report it and another picker can
            // target it with setNextFocusOn.
            getEditText().setId(new Random().nextInt());
        } catch (Exception ex) {
            // the internal input field is not accessible
        }
    }

    /**
     * Kept so subclasses can read it through getFormatter.
     */
    private Formatter formatter;

    @Override
    public void setFormatter(Formatter formatter) {
        super.setFormatter(formatter);
        this.formatter = formatter;
        try {
            EditText editText = getEditText();
            // Clears any input filters on the field and pads it 50 pixels above and below.
            editText.setFilters(new InputFilter[]{});
            editText.setPadding(0, 50, 0, 50);
        } catch (Exception ex) {
            //ignore
        }
    }

    public int getInputId() {
        int id = 0;
        try {
            // Returns 0 when the field cannot be reached.
            id = getEditText().getId();
        } catch (Exception ex) {
            // the internal input field is not accessible
        }

        return id;
    }

    public void setNextFocusOn(int id) {
        try {
            EditText editText = getEditText();
            editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            editText.setNextFocusForwardId(id);
        } catch (Exception ex) {
            // the internal input field is not accessible
        }
    }

    public EditText getEditText() throws IllegalAccessException, NoSuchFieldException {
        // Reads NumberPicker's private mInputText field and throws NoSuchFieldException where the
        // platform lacks it.
        Field f = NumberPicker.class.getDeclaredField("mInputText");
        f.setAccessible(true);
        return (EditText) f.get(this);
    }

    private void setDividerColor(int color) {
        Field[] fields = NumberPicker.class.getDeclaredFields();
        for (Field field : fields) {
            // Replaces the selection divider drawable with a solid color; if no field has this
            // name, the loop ends without any change.
            if (field.getName().equals("mSelectionDivider")) {
                field.setAccessible(true);
                try {
                    Drawable d = new ColorDrawable(color);
                    field.set(this, d);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }

    public Formatter getFormatter() {
        return formatter;
    }

    public void setKeyboardActionListener(EditorActionHandler callback) {
        try {
            EditText view = getEditText();
            // The callback's action id becomes the IME option, so the keyboard offers that action
            // and reports it to the same callback.
            view.setImeOptions(callback.action.getId());
            view.setOnEditorActionListener(callback);
        } catch (Exception ex) {
            Logger.logException(ex);
        }
    }

}
