/*
 * Drives the contextual action bar of the diary day modify mode. Visibility flags for mark done,
 * mark undone, link and unlink are set through the show and hide methods, and each of those calls
 * invalidateMenu. onPrepareActionMode copies the flags and the toggle title onto the menu, and
 * onActionItemClicked forwards each menu id to the listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.actionmode.ContextualActionModeCallback;

public final class DiaryDayModifyModeCallback extends ContextualActionModeCallback<DiaryDayModifyModeCallback.DiaryDayModifyModeListener> {

    public interface DiaryDayModifyModeListener extends ContextualActionModeCallback.Listener {
        void checkAll();

        void uncheckAll();

        void onLink();

        void onUnlink();

        void onMarkDone();

        void onMarkUndone();

        void onDelete();

        void onCopy();

        void onMove();
    }

    /**
     * Starts true, so the first tap on the toggle calls checkAll.
     */
    private boolean allSelected = true;
    private boolean markDoneVisible;
    private boolean markUndoneVisible;
    private boolean linkVisible;
    private boolean unlinkVisible;

    public DiaryDayModifyModeCallback(AppCompatActivity context) {
        super(context);
    }

    @Override
    protected int getMenuResource() {
        return R.menu.menu_activity_diary_day_modify_mode;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        MenuItem toggle = menu.findItem(R.id.toggle_all_none);
        // The title shows what the next tap does, not the current selection: true shows the
        // check-all title because the next tap calls checkAll.
        toggle.setTitle(allSelected ? R.string.menu_check_all : R.string.menu_uncheck_all);

        menu.findItem(R.id.mark_done).setVisible(markDoneVisible);
        menu.findItem(R.id.mark_undone).setVisible(markUndoneVisible);
        menu.findItem(R.id.link).setVisible(linkVisible);
        menu.findItem(R.id.unlink).setVisible(unlinkVisible);

        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        switch (menuItem.getItemId()) {

            // Worked example: with allSelected true, a tap calls listener.checkAll, the flag flips
            // to false and the title becomes menu_uncheck_all. The next tap calls uncheckAll and
            // flips it back.
            case R.id.toggle_all_none:
                if (allSelected) {
                    listener.checkAll();
                } else {
                    listener.uncheckAll();
                }
                allSelected = !allSelected;
                // The clicked item's title is set directly here, so it updates without waiting for
                // onPrepareActionMode.
                menuItem.setTitle(allSelected ? R.string.menu_check_all : R.string.menu_uncheck_all);
                break;

            case R.id.mark_done:
                listener.onMarkDone();
                break;

            case R.id.mark_undone:
                listener.onMarkUndone();
                break;

            case R.id.link:
                listener.onLink();
                break;

            case R.id.unlink:
                listener.onUnlink();
                break;

            case R.id.menu_move:
                listener.onMove();
                break;

            case R.id.menu_copy:
                listener.onCopy();
                break;

            case R.id.menu_delete:
                listener.onDelete();
                break;
        }

        // Reports every click as handled, including ids that match no case.
        return true;
    }

    /**
     * Sets the toggle so that its next tap calls listener.checkAll, then invalidates the menu so
     * the title can be redrawn.
     */
    public void checkAll() {
        allSelected = true;
        invalidateMenu();
    }

    public void uncheckAll() {
        allSelected = false;
        invalidateMenu();
    }

    public void showMarkUndone() {
        markUndoneVisible = true;
        invalidateMenu();
    }

    public void hideMarkUndone() {
        markUndoneVisible = false;
        invalidateMenu();
    }

    public void showMarkDone() {
        markDoneVisible = true;
        invalidateMenu();
    }

    public void hideMarkDone() {
        markDoneVisible = false;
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
