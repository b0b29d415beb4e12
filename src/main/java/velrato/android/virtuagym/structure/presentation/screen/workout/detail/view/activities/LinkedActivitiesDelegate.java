/*
 * Draws groups of linked activities in the detail list. Each created holder gets the inflated
 * linked activities layout plus the click listener given to this delegate's constructor. Binding
 * passes the ActivityItemGroup on to that holder.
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
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;

public final class LinkedActivitiesDelegate implements ItemDelegate {

    private final LinkedListItemViewHolder.LinkedItemClickListener<WorkoutActivityItem, ActivityItemGroup<? extends WorkoutActivityItem>> listener;

    public LinkedActivitiesDelegate(LinkedListItemViewHolder.LinkedItemClickListener<? extends WorkoutActivityItem, ? super ActivityItemGroup<? extends WorkoutActivityItem>> itemClickedListener) {
        super();
        // The wildcard-typed listener cannot be assigned to the field directly, so it is cast
        // through the raw type to the exact generic type the holder expects; the type arguments
        // are not checked at runtime.
        listener = (LinkedListItemViewHolder.LinkedItemClickListener<WorkoutActivityItem, ActivityItemGroup<? extends WorkoutActivityItem>>) (LinkedListItemViewHolder.LinkedItemClickListener) itemClickedListener;
    }

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_linked_activities_item);
        return new LinkedActivitiesViewHolder(view, listener);
    }

    /**
     * Items routed here have to be ActivityItemGroup instances, and the raw cast drops their
     * element type.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((LinkedActivitiesViewHolder) holder).bind((ActivityItemGroup) item);
    }
}
