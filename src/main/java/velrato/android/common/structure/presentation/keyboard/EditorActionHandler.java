/*
 * Turns keyboard editor actions into a single callback: a subclass picks one EditorAction, and
 * onEditorAction calls onActionSelected only when the IME action id matches that action's id.
 */
package velrato.android.common.structure.presentation.keyboard;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public abstract class EditorActionHandler implements TextView.OnEditorActionListener {
    public EditorAction action;

    public EditorActionHandler(EditorAction editorAction) {
        action = editorAction;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean isMatch = false;

        // Returning true for a match tells the TextView the action was consumed; any other id
        // returns false so the TextView's default handling runs, e.g. NEXT pressed while the
        // handler waits for DONE.
        if (actionId == action.getId()) {
            onActionSelected();
            isMatch = true;
        }

        return isMatch;
    }

    public abstract void onActionSelected();

    public enum EditorAction {
        GO(EditorInfo.IME_ACTION_GO),
        DONE(EditorInfo.IME_ACTION_DONE),
        SEARCH(EditorInfo.IME_ACTION_SEARCH),
        NEXT(EditorInfo.IME_ACTION_NEXT);

        private int mId;

        EditorAction(int id) {
            mId = id;
        }

        public final int getId() {
            return mId;
        }
    }
}
