/*
 * Creates and binds view holders for linked activity groups in the diary day list. The constructor
 * keeps three listeners. For every holder, createViewHolder inflates the linked-activities layout
 * and wires a new press-scale feedback, checkbox binder and children controller around it, all
 * sharing those same three listeners. bindViewHolder passes the item to the holder's bind.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;

/**
 * Specify the item clicked listener when creating the delegate.
 */
public final class LinkedItemDelegate implements ItemDelegate {

    private final LinkedListItemViewHolder.LinkedItemClickListener<ActivityListItem, DiaryLinkedActivityItem> itemClickedListener;
    private final LinkedCheckboxBinder.CheckedListener<ActivityListItem, DiaryLinkedActivityItem> checkBoxChangedListener;
    private final LinkedChildrenController.ToggleListener<ActivityListItem, DiaryLinkedActivityItem> itemThumbnailClickedListener;

    public LinkedItemDelegate(LinkedListItemViewHolder.LinkedItemClickListener<? extends ActivityListItem, ? super DiaryLinkedActivityItem> itemClickedListener,
                              LinkedCheckboxBinder.CheckedListener<? extends ActivityListItem, ? super DiaryLinkedActivityItem> checkBoxChangedListener,
                              LinkedChildrenController.ToggleListener<? extends ActivityListItem, ? super DiaryLinkedActivityItem> itemThumbnailClickedListener) {
        // The wildcard listeners are cast to the exact type parameters so one set of fields can be
        // handed to the holder constructors. The casts are unchecked and do not inspect the
        // listeners.
        this.itemClickedListener = (LinkedListItemViewHolder.LinkedItemClickListener<ActivityListItem, DiaryLinkedActivityItem>) itemClickedListener;
        this.checkBoxChangedListener = (LinkedCheckboxBinder.CheckedListener<ActivityListItem, DiaryLinkedActivityItem>) checkBoxChangedListener;
        this.itemThumbnailClickedListener = (LinkedChildrenController.ToggleListener<ActivityListItem, DiaryLinkedActivityItem>) itemThumbnailClickedListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_diary_day_item_linked_activities);
        // The checkbox binder receives the row view and the second listener, while the children
        // controller receives only the third listener.
        return new DiaryLinkedListItemViewHolder(view, itemClickedListener, new PressScaleFeedback(view), new LinkedCheckboxBinder<>(view, checkBoxChangedListener), new LinkedChildrenController<>(itemThumbnailClickedListener));
    }

    /**
     * Both casts assume this delegate gets only holders it created and DiaryLinkedActivityItem
     * items; anything else throws a ClassCastException.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((DiaryLinkedListItemViewHolder) holder).bind((DiaryLinkedActivityItem) item);
    }
}
