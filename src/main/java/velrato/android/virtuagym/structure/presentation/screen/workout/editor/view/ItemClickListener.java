/*
 * Publishes the clicked day row's item through WorkoutEditorEvents.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.WorkoutEditorEvents;

final class ItemClickListener implements View.OnClickListener {

    private final ItemViewHolder holder;

    ItemClickListener(ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Reads holder.item at click time, so a rebound holder reports the item it shows now.
        WorkoutEditorEvents.publishDayItemClicked(holder.item);
    }
}
