/*
 * View holder for a linked activities row. It leaves binding and click handling to
 * LinkedListItemViewHolder and only fixes the item types to workout activities and their groups.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.activities;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;

public final class LinkedActivitiesViewHolder
        extends LinkedListItemViewHolder<WorkoutActivityItem, ActivityItemGroup<? extends WorkoutActivityItem>> {
    /**
     * Passes the wildcard listener on as a raw type so that it fits the superclass constructor
     * parameter.
     */
    public LinkedActivitiesViewHolder(View itemView,
                                      LinkedListItemViewHolder.LinkedItemClickListener<? extends WorkoutActivityItem, ? super ActivityItemGroup<? extends WorkoutActivityItem>> listener) {
        // No checkbox binder and no children controller (the Kotlin defaults, null).
        super(itemView, (LinkedListItemViewHolder.LinkedItemClickListener) listener, null, null);
    }
}
