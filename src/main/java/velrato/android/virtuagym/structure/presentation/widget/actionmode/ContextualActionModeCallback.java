package velrato.android.virtuagym.structure.presentation.widget.actionmode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;

/**
 * Contextual action bar (support ActionMode) with a menu resource given by the subclass. start
 * opens the bar with a listener; the listener hears when the bar is closed.
 */
public abstract class ContextualActionModeCallback<L extends ContextualActionModeCallback.Listener> implements ActionMode.Callback {

    public interface Listener {
        void onActionModeFinished();
    }

    protected final AppCompatActivity activity;
    protected L listener;
    private ActionMode actionMode;

    public ContextualActionModeCallback(AppCompatActivity activity) {
        this.activity = activity;
    }

    protected abstract int getMenuResource();

    /**
     * Opens the action bar, or only swaps the listener when it is already open.
     */
    public void start(L listener) {
        this.listener = listener;
        if (actionMode == null) {
            actionMode = activity.startSupportActionMode(this);
        }
    }

    public void finish() {
        if (actionMode != null) {
            actionMode.finish();
        }
    }

    public boolean isActive() {
        return actionMode != null;
    }

    /**
     * Makes the bar call onPrepareActionMode again, so it re-reads the subclass's flags.
     */
    public void invalidateMenu() {
        if (actionMode != null) {
            actionMode.invalidate();
        }
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        mode.getMenuInflater().inflate(getMenuResource(), menu);
        return true;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        actionMode = null;
        if (listener != null) {
            listener.onActionModeFinished();
        }
    }
}
