package velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.overview._list.a.WorkoutListItem;

/**
 * Row click: hands the bound item to the listener the holder was created with.
 */
final class WorkoutListAdapterViewHolder$1 implements View.OnClickListener {
    final WorkoutListAdapterViewHolder viewHolder;
    final WorkoutListItem item;

    WorkoutListAdapterViewHolder$1(WorkoutListAdapterViewHolder viewHolder, WorkoutListItem item) {
        this.viewHolder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (viewHolder.listener != null) {
            viewHolder.listener.onItemClicked(item);
        }
    }
}
