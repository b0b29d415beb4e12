/*
 * View holder for a linked activity row that also reacts to list refreshes and drags, on top of
 * the click and checkbox handling it hands to its superclass. It keeps its own reference to the
 * checkbox binder, which onRefresh uses to re-bind the checkbox, and to the press feedback, which
 * gets the drag start and end calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.PressScaleFeedback;
import velrato.android.virtuagym.structure.presentation.widget.drag.DraggableViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.refresh.RefreshListener;

/**
 * View holder class for workout editor linked activities.
 */
public final class LinkedActivityViewHolder extends LinkedListItemViewHolder<LinkedActivityItem, SelectableActivityGroup> implements DraggableViewHolder, RefreshListener {

    private final LinkedCheckboxBinder selector;
    private final PressScaleFeedback mover;

    public LinkedActivityViewHolder(View itemView, LinkedItemClickListener<? extends LinkedActivityItem,? super SelectableActivityGroup> listener, PressScaleFeedback mover,
                                    LinkedCheckboxBinder<? extends LinkedActivityItem, ? super SelectableActivityGroup> selecter) {
        // The listener and binder go to the superclass; no children controller (the Kotlin default).
        super(itemView, (LinkedItemClickListener) listener, (LinkedCheckboxBinder) selecter, null);
        // The superclass receives this same binder object, so a refresh re-binds the checkbox that
        // the superclass wired up.
        selector = selecter;
        this.mover = mover;
    }

    @Override
    public void onRefresh() {
        this.selector.bindCheckbox();
    }

    @Override
    public void onDragStarted() {
        // Drag events are only forwarded to the press feedback; the holder keeps no drag state of
        // its own.
        this.mover.onDragStarted();
    }

    @Override
    public void onDragEnded() {
        this.mover.onDragEnded();
    }
}
