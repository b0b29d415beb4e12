/*
 * Draws single workout activities in the detail list. It inflates the activity list item layout
 * and hands it to the injected builder, which produces the holder that later receives each item to
 * bind.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItem;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;

public final class ActivityListItemDelegate implements ItemDelegate {
    private final ActivityListItemViewHolderBuilder builder;

    public ActivityListItemDelegate(ActivityListItemViewHolderBuilder builder) {
        super();
        this.builder = builder;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // The builder decides the holder class, and bindViewHolder casts the holder back to
        // ActivityListItemViewHolder, so the builder has to return that type.
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_activity_list_item);
        ActivityListItemViewHolder viewHolder = this.builder.createViewHolder(view);
        return (RecyclerView.ViewHolder)viewHolder;
    }

    /**
     * The item has to be a WorkoutActivityItem that is also an ActivityListItem; any other
     * SortableItem routed here throws ClassCastException.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((ActivityListItemViewHolder)holder).bind((ActivityListItem)((WorkoutActivityItem)item));
    }
}
