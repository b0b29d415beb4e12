/*
 * Creates and binds the diary day list's activity rows for a delegate-based RecyclerView adapter.
 * createViewHolder inflates the activity row layout into the parent and passes the view to the
 * injected builder, so every row is built from that one builder. bindViewHolder casts the holder
 * and item back to the activity types and forwards the bind to the holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item.ActivityListItem;

public final class ActivityItemDelegate implements ItemDelegate {
    private final ActivityItemViewHolderBuilder builder;

    public ActivityItemDelegate(ActivityItemViewHolderBuilder builder) {
        this.builder = builder;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_diary_day_item_activity);
        ActivityItemViewHolder viewHolder = builder.build(view);
        return (RecyclerView.ViewHolder) viewHolder;
    }

    /**
     * The adapter must pair this delegate only with activity holders and ActivityListItem entries
     * of its view type; anything else fails these casts with ClassCastException.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((ActivityItemViewHolder) holder).bind((ActivityListItem) item);
    }
}
