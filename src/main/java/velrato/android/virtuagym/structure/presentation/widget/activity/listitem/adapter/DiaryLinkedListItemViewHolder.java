/*
 * Shows a linked activity group as one diary row and adds behavior on top of
 * LinkedListItemViewHolder. The divider's visibility follows the item's dividerVisible flag,
 * press-scale feedback runs during drags, a refresh rebinds the checkbox, and done or undone marks
 * go to the children controller. The binder and controller are passed to the superclass and also
 * kept here, so both sides use the same instances.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter;

import android.view.View;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DividerListener;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ItemActionListener;
import velrato.android.virtuagym.structure.presentation.widget.drag.DraggableViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener;

public final class DiaryLinkedListItemViewHolder extends LinkedListItemViewHolder<ActivityListItem, DiaryLinkedActivityItem>
        implements ItemActionListener, DividerListener, DraggableViewHolder, RefreshListener {

    private final LinkedCheckboxBinder checkboxBinder;
    private final LinkedChildrenController childrenController;
    private final PressScaleFeedback pressScaleFeedback;

    public DiaryLinkedListItemViewHolder(View itemView,
                                         LinkedListItemViewHolder.LinkedItemClickListener<ActivityListItem, DiaryLinkedActivityItem> listener,
                                         PressScaleFeedback mover,
                                         LinkedCheckboxBinder<ActivityListItem, DiaryLinkedActivityItem> selecter,
                                         LinkedChildrenController<ActivityListItem, DiaryLinkedActivityItem> doneChanger) {
        super(itemView, listener, selecter, doneChanger);

        checkboxBinder = selecter;
        childrenController = doneChanger;
        pressScaleFeedback = mover;
    }

    @Override
    public void onDragStarted() {
        pressScaleFeedback.onDragStarted();
        hideDivider();
    }

    @Override
    public void onDragEnded() {
        pressScaleFeedback.onDragEnded();
        updateDivider(getItem());
    }

    @Override
    public void bind(DiaryLinkedActivityItem item) {
        // The superclass binds first and the divider is then set from the new item, so a recycled
        // row does not keep the previous item's divider.
        super.bind(item);

        updateDivider(item);
    }

    @Override
    public void showDivider() {
        itemView.findViewById(R.id.divider).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideDivider() {
        // GONE rather than INVISIBLE, so a hidden divider also takes no layout space.
        itemView.findViewById(R.id.divider).setVisibility(View.GONE);
    }

    private void updateDivider(DiaryLinkedActivityItem item) {
        if (item.dividerVisible) {
            showDivider();
        } else {
            hideDivider();
        }
    }

    @Override
    public void onRefresh() {
        // A refresh rebinds only the checkbox and leaves the rest of the row as it was bound.
        checkboxBinder.bindCheckbox();
    }

    @Override
    public void onMarkedDone() {
        childrenController.onMarkedDone();
    }

    @Override
    public void onMarkedUndone() {
        childrenController.onMarkedUndone();
    }
}
