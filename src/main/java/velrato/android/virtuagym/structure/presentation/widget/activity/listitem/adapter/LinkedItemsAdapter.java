package velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter;

import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.DiaryDayListAction;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemAdapter;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;

/**
 * Adapter for activity items whose done state can change.
 */
public final class LinkedItemsAdapter extends ActivityListItemAdapter<ActivityListItem> {

    public LinkedItemsAdapter(ActivityListItemViewHolderBuilder builder) {
        super(builder);
    }

    /**
     * Inform the adapter that the done state of an item was changed.
     *
     * @param item an item that has changed.
     */
    public void markItemDone(ActivityListItem item) {
        // The type payload lets RecyclerView deliver a partial update, so holders can react to the
        // done change without a full rebind.
        notifyItemChanged(indexOf(item), DiaryDayListAction.DiaryDayListActionType.MARKED_DONE);
    }

    /**
     * Inform the adapter that the done state of an item was changed.
     *
     * @param item an item that has changed.
     */
    public void markItemUndone(ActivityListItem item) {
        // Same as markItemDone, with the undone payload so holders can tell the two changes apart.
        notifyItemChanged(indexOf(item), DiaryDayListAction.DiaryDayListActionType.MARKED_UNDONE);
    }

}
