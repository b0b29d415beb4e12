/*
 * Activity row holder in the diary day list that adds divider handling on top of the shared
 * activity list item holder. bind stores the diary item and shows or hides the divider from its
 * isChecked flag. During a drag the divider is hidden, and when the drag ends it is restored from
 * the stored item. Because onDragEnded reads the stored item, bind must have run before a drag
 * ends.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DividerListener;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.pro.anc.R;

public final class ActivityItemViewHolder extends ActivityListItemViewHolder implements DividerListener {
    /**
     * Kept so onDragEnded can restore the divider after a drag; null until the first bind.
     */
    private velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem item;

    public ActivityItemViewHolder(View itemView, ActivityListItemViewHolderBuilder builder) {
        super(itemView, builder);
    }

    @Override
    public final void onDragStarted() {
        super.onDragStarted();
        // The divider stays hidden for the whole drag, whatever the item's flag; onDragEnded puts
        // it back.
        hideDivider();
    }

    @Override
    public final void onDragEnded() {
        super.onDragEnded();
        // Uses the item from the last bind; with no bind yet, item is null and updateDivider
        // throws NullPointerException.
        updateDivider(item);
    }

    @Override
    public final void bind(ActivityListItem item) {
        super.bind(item);
        // This throws ClassCastException unless the item is a diary ActivityListItem.
        this.item = (velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem) item;
        updateDivider(this.item);
    }

    @Override
    public final void showDivider() {
        // The divider is looked up on each call, so the layout must contain R.id.divider or this
        // throws NullPointerException.
        itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideDivider() {
        itemView.findViewById(R.id.divider).setVisibility(View.GONE);
    }

    /**
     * Divider shown exactly when the item is checked: true gives VISIBLE, false gives GONE, which
     * also frees the divider's space in the layout.
     */
    private void updateDivider(velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem item) {
        // ItemDividerHelper keeps the divider flag of an activity row in checked.
        if (item.isChecked()) {
            showDivider();
        } else {
            hideDivider();
        }
    }
}
