/*
 * An AppCompatEditText preset for password entry. Both constructors run setupEditor, which sets a
 * masked text input type, a password hint and a Done keyboard action. The Done action is passed to
 * an optional OnActionDoneListener registered through setOnActionDoneListener.
 */
package velrato.android.virtuagym.structure.presentation.widget.password;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;

public class PasswordView extends AppCompatEditText {

    public interface OnActionDoneListener {
        void onActionDone();
    }

    /**
     * May stay null; the editor callback checks for null before calling it.
     */
    OnActionDoneListener doneListener;

    public PasswordView(Context context) {
        super(context);
        setupEditor();
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupEditor();
    }

    private void setupEditor() {
        setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        setHint(R.string.input_hint_password);
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (doneListener != null) {
                        doneListener.onActionDone();
                    }
                }
                // Returning false leaves the action unconsumed, so the default handling for Done
                // still runs after the listener.
                return false;
            }
        });
        // Set after setInputType, because a password input type switches TextView to a monospace
        // face; this puts the default face back.
        setTypeface(Typeface.DEFAULT);
    }

    public void setOnActionDoneListener(OnActionDoneListener listener) {
        doneListener = listener;
    }
}
