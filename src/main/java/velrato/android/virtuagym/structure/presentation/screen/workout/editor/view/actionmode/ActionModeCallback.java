/*
 * Contextual action mode for the workout editor's modify mode. It shows the modify-mode menu and
 * passes link, unlink, copy, move, delete and the check-all toggle to its listener. Three flags
 * decide the toggle's title and whether link and unlink are visible. Callers change these flags
 * through the public check and show/hide methods, each of which then calls invalidateMenu, and
 * onPrepareActionMode applies the flags to the menu items.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view.actionmode;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.actionmode.ContextualActionModeCallback;

public final class ActionModeCallback extends ContextualActionModeCallback<ActionModeCallback.ActionModeListener> {
  /**
   * When true, the toggle shows menu_check_all and a tap calls listener.checkAll().
   */
  private boolean allChecked = true;
  private boolean linkVisible;
  private boolean unlinkVisible;

  @Override
  protected int getMenuResource() {
    return R.menu.menu_workout_editor_modify_mode;
  }

  public interface ActionModeListener extends ContextualActionModeCallback.Listener {
    void delete();
    void move();
    void copy();
    void checkAll();
    void uncheckAll();
    void link();
    void unlink();
  }

  public ActionModeCallback(AppCompatActivity activity) {
    super(activity);
  }

  @Override
  public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
    menu.findItem(R.id.toggle_all_none).setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);
    menu.findItem(R.id.link).setVisible(linkVisible);
    menu.findItem(R.id.unlink).setVisible(unlinkVisible);
    return false;
  }

  @Override
  public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
    switch (item.getItemId()) {
      case R.id.link :
        listener.link();
        break;
      case R.id.unlink :
        listener.unlink();
        break;
      case R.id.menu_copy : listener.  copy();
        break;
      case R.id.menu_move : listener.  move();
        break;
      case R.id.menu_delete : listener.  delete();
        break;
      // Calls the listener according to the current flag, then flips the flag and retitles the
      // item at once; for example, with the flag true it calls checkAll, and the item then shows
      // menu_uncheck_all.
      case R.id.toggle_all_none:
        if (allChecked) listener.checkAll(); else listener.uncheckAll();
        allChecked = !allChecked;
        item.setTitle(allChecked ? R.string.menu_check_all : R.string.menu_uncheck_all);
        break;
    }
    return true;
  }

  /**
   * Sets only the flag and title state; the listener is not called.
   */
  public void checkAll() {
    allChecked = true;
    invalidateMenu();
  }

  public void uncheckAll() {
    allChecked = false;
    invalidateMenu();
  }

  public void showLink() {
    linkVisible = true;
    invalidateMenu();
  }

  public void hideLink() {
    linkVisible = false;
    invalidateMenu();
  }

  public void showUnlink() {
    unlinkVisible = true;
    invalidateMenu();
  }

  public void hideUnlink() {
    unlinkVisible = false;
    invalidateMenu();
  }

}
