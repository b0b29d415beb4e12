package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import velrato.android.virtuagym.structure.presentation.widget.actionmode.ContextualActionModePresenter;

/**
 * Drives the workout editor's modify mode (contextual action bar): attaching a listener opens it,
 * the show/hide calls choose the menu items ActionModeCallback shows.
 */
public final class ModifyModePresenter extends ContextualActionModePresenter<ActionModeCallback.ActionModeListener, ActionModeCallback> {

    final ActionModeCallback callback;

    public ModifyModePresenter(ActionModeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    public boolean isAttached() {
        return isInModifyMode();
    }

    public void attach(ActionModeCallback.ActionModeListener listener) {
        setListener(listener);
    }

    public void exitModifyMode() {
        reset();
    }

    public void updateMenu() {
        callback.invalidateMenu();
    }

    /** The toggle offers "check all". */
    public void showCheckAll() {
        callback.checkAll();
    }

    /** The toggle offers "uncheck all". */
    public void showUncheckAll() {
        callback.uncheckAll();
    }

    public void showLink() {
        callback.showLink();
    }

    public void hideLink() {
        callback.hideLink();
    }

    public void showUnlink() {
        callback.showUnlink();
    }

    public void hideUnlink() {
        callback.hideUnlink();
    }
}
