/*
 * Adapter delegate for linked activity rows. createViewHolder inflates the linked-activities
 * layout and wraps it in a LinkedActivityViewHolder, and bindViewHolder hands each item to that
 * holder's bind. Every holder it creates shares the two listeners given to the constructor, but
 * gets its own press feedback and its own checkbox binder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.LinkedActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.SelectableActivityGroup;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedCheckboxBinder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.PressScaleFeedback;

/**
 * Item delegate that creates and binds LinkViewHolder item views.
 */
public final class LinkedActivitiesAdapterDelegate implements ItemDelegate {

    private final LinkedListItemViewHolder.LinkedItemClickListener<LinkedActivityItem, SelectableActivityGroup> itemClickListener;
    private final LinkedCheckboxBinder.CheckedListener<LinkedActivityItem, SelectableActivityGroup> checkBoxChangedListener;

    public LinkedActivitiesAdapterDelegate(LinkedListItemViewHolder.LinkedItemClickListener<? extends LinkedActivityItem, ? super SelectableActivityGroup> itemClickedListener,
                                           LinkedCheckboxBinder.CheckedListener<? extends LinkedActivityItem, ? super SelectableActivityGroup> checkBoxChangedListener) {
        // The wildcard listeners are cast unchecked to the concrete types that the holder and
        // binder take; type arguments are erased, so nothing is checked here at runtime.
        this.itemClickListener = (LinkedListItemViewHolder.LinkedItemClickListener<LinkedActivityItem, SelectableActivityGroup>) itemClickedListener;
        this.checkBoxChangedListener = (LinkedCheckboxBinder.CheckedListener<LinkedActivityItem, SelectableActivityGroup>) checkBoxChangedListener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_linked_activities_item);
        // The feedback and the checkbox binder are built over the same inflated view, so drag
        // scaling and checkbox state act on this row.
        return new LinkedActivityViewHolder(view, itemClickListener, new PressScaleFeedback(view), new LinkedCheckboxBinder<>(view, checkBoxChangedListener));
    }

    /**
     * Both casts throw ClassCastException if a holder or item of another type arrives here, so
     * this delegate may only serve SelectableActivityGroup items.
     */
    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((LinkedActivityViewHolder) holder).bind((SelectableActivityGroup) item);
    }
}
