package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.content.Context;
import android.graphics.PorterDuff;
import android.text.InputFilter;
import android.view.WindowManager;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.anc.R;

/**
 * General-purpose dialog that is used to present some text to the user which can be edited.
 */
public class EditTextDialog extends OkCancelDialog {

    @InjectView(R.id.input) EditText mEditText;

    /**
     * Optional text input hint
     */
    public String hint;

    /**
     * Optional text input type. Use InputType.*
     */
    public int inputType;

    /**
     * Text that is shown in the EditText by default.
     */
    public String text;

    /**
     * Optional limit to the number of text characters that are allowed
     */
    public int maxLength;

    public EditTextDialog(Context context, DialogListener listener) {
        super(context);
        setListener(listener);
    }

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_edit_text;
    }

    /**
     * Reads the public fields, so hint, text, maxLength and inputType must be set before
     * setupViews runs.
     */
    @Override
    protected void setupViews() {
        ButterKnife.inject(this);

        mEditText.setText(text);
        mEditText.setHint(hint);

        // Zero or less means no limit. Otherwise the single filter replaces any filters from the
        // layout.
        if (maxLength > 0) {
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(maxLength);
            mEditText.setFilters(filterArray);
        }

        // Zero keeps the input type from the layout.
        if (inputType != 0) {
            mEditText.setInputType(inputType);
        }

        // SRC_IN tints the background in the accent color and keeps the drawable's shape.
        mEditText.getBackground().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);

        // Select all text
        mEditText.selectAll();

        // Show keyboard automatically
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    @Override
    public void dismiss() {
        // Focus is cleared and the keyboard hidden after dismissing, so the soft keyboard does not
        // stay open.
        super.dismiss();
        mEditText.clearFocus();
        // Hide keyboard
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    /**
     * @return The text in the edit text view
     */
    public final String getInputText(){
        return mEditText.getText().toString();
    }
}
