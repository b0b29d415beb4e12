package velrato.android.virtuagym.structure.presentation.widget.actionmode;

/**
 * Holds the modify mode's action bar callback: setting a listener opens the bar, reset closes it.
 */
public abstract class ContextualActionModePresenter<L extends ContextualActionModeCallback.Listener, C extends ContextualActionModeCallback<L>> {

    private final C actionModeCallback;

    public ContextualActionModePresenter(C callback) {
        this.actionModeCallback = callback;
    }

    public void setListener(L listener) {
        actionModeCallback.start(listener);
    }

    public boolean isInModifyMode() {
        return actionModeCallback.isActive();
    }

    public void reset() {
        actionModeCallback.finish();
    }
}
