package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.modify;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.actionmode.ContextualActionModePresenter;

import java.util.List;

/**
 * Chooses which mark-done and mark-undone items the callback shows, based on the current
 * selection.
 */
public final class DiaryDayModifyModePresenter extends ContextualActionModePresenter<DiaryDayModifyModeCallback.DiaryDayModifyModeListener, DiaryDayModifyModeCallback> {

    public DiaryDayModifyModeCallback callback;

    private boolean hasDoneItems;
    private boolean hasUndoneItems;
    private boolean hasMarkedItems;

    public DiaryDayModifyModePresenter(DiaryDayModifyModeCallback callback) {
        super(callback);
        this.callback = callback;
    }

    /**
     * An empty list, or one with no marked item, leaves menu visibility as it was. The listener is
     * still replaced on every call.
     */
    public void updateSelection(List<ActivityListItem> selectedItems, DiaryDayModifyModeCallback.DiaryDayModifyModeListener listener) {
        // Reset the flags
        hasMarkedItems = false;
        hasDoneItems = false;
        hasUndoneItems = false;

        // Iterate through all selected items to show/hide correct menu items
        for (ActivityListItem item : selectedItems) {
            if (item.isSelected()) {
                hasMarkedItems = true;
            }
            // The done and undone flags count only the marked items.
            if (item.isSelected() && item.done) {
                hasDoneItems = true;
            } else if (item.isSelected()) {
                hasUndoneItems = true;
            }
        }

        // If at least one marked item exists, then update which menu items are
        // actually shown in the contextual action bar
        if (hasMarkedItems) {
            // A mixed selection shows both actions. For example, one done item plus one undone
            // item shows mark-undone and mark-done.
            if (hasDoneItems) {
                callback.showMarkUndone();
            } else {
                callback.hideMarkUndone();
            }
            if (hasUndoneItems) {
                callback.showMarkDone();
            } else {
                callback.hideMarkDone();
            }
        }

        setListener(listener);
    }
}
