package fenterix.android.common.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import fenterix.android.common.R;

/**
 * EditText that shows a clear button in the right compound-drawable slot whenever it holds text.
 * Pressing the button empties the field.
 */
public class ClearableEditText extends EditText {
    private boolean doClearOnUp;
    /**
     * The constructors do not chain, so each one must assign this field before initClearButton
     * uses it.
     */
    final Drawable clearButtonDrawable;

    /**
     * Provides a separate Java constructor.
     */
    public ClearableEditText(Context context) {
        super(context);
        clearButtonDrawable = getResources().getDrawable(R.drawable.ic_edittext_clear);
        initClearButton();
    }

    /* Provides a constructor for use within a layout file */
    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        clearButtonDrawable = getResources().getDrawable(R.drawable.ic_edittext_clear);
        initClearButton();
    }

    /* Provides a constructor for use within a layout file
     * with a default style
     */
    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        clearButtonDrawable = getResources().getDrawable(R.drawable.ic_edittext_clear);
        initClearButton();
    }

    /**
     * Order is left, top, right, bottom. Only the right slot changes, so the other drawables are
     * kept.
     */
    void addClearButton() {
        this.setCompoundDrawables(
                this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                clearButtonDrawable,
                this.getCompoundDrawables()[3]);
    }

    /**
     * setCompoundDrawables uses the drawable's own bounds, so without this call the button would
     * have zero size and never show.
     */
    void initClearButton() {

        /*
         * Sets the bounds of the "clear text" button Drawable
         * to its intrinsic size.
         */
        clearButtonDrawable.setBounds(0,
                0,
                clearButtonDrawable.getIntrinsicWidth(),
                clearButtonDrawable.getIntrinsicHeight());

        /*
         * Ensures that the "clear text" button appears only
         * when the EditText contains input.
         */
        setClearButtonState();

        /*
         * Turns the Drawable into a button that clears the contents
         * of the EditText when touched.
         */
        this.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Defaults to not consuming the event
                boolean consumeEvent = false;

                // A new press or a cancelled one drops any pending clear.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    doClearOnUp = false;
                }

                /*
                 * Only handles touches while the "clear text" button is shown.
                 */
                if (ClearableEditText.this.getCompoundDrawables()[2] != null) {

                    /*
                     * On action up after a press on the button, clears the text
                     * and removes the button.
                     */
                    int buttonActionEvent = event.getAction();
                    // doClearOnUp is set only by a down inside the button. The clear happens on
                    // the next up, wherever it lands.
                    if (buttonActionEvent == MotionEvent.ACTION_UP &&
                            doClearOnUp)
                    {
                        setText("");
                        removeClearButton();
                        doClearOnUp = false;
                        consumeEvent = true;

                        /*
                         * If the event is the action down, tests to
                         * see if the touch occurred in the clear button's area.
                         */
                    }
                    else if (buttonActionEvent == MotionEvent.ACTION_DOWN &&
                            event.getX() > (ClearableEditText.this.getWidth() -
                                    ClearableEditText.this.getPaddingRight() -
                                    clearButtonDrawable.getIntrinsicWidth())) {

                        /*
                         * The action up may happen outside the button's area,
                         * so the clearing is done on the next action up.
                         */
                        doClearOnUp = true;
                        // Consuming the down keeps the EditText from handling the press. All other
                        // touches return false, so normal editing is unaffected.
                        consumeEvent = true;
                    }
                }

                return consumeEvent;

            }
        });

        /*
         * Adds a TextWatcher to ensure that the "clear text" button
         * is visible only when the EditText has input.
         */
        this.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /*
                 * Updates the state of the "clear text" button whenever the text changes.
                 */
                ClearableEditText.this.setClearButtonState();

            }
        }) ;
    }

    void removeClearButton() {
        this.setCompoundDrawables(
                this.getCompoundDrawables()[0],
                this.getCompoundDrawables()[1],
                null,
                this.getCompoundDrawables()[3]);
    }

    void setClearButtonState() {
        if (this.getText().toString().equals("")) {
            removeClearButton();
        }
        else {
            addClearButton();
        }
    }
}
