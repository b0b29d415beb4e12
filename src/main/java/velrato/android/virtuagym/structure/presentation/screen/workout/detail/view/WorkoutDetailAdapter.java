/*
 * Supplies the workout detail list with one delegate per view type. The constructor registers four
 * delegates under keys from WorkoutDetailViewTypes, and getDelegates exposes that map to the
 * DelegateAdapter base. Clicks on grouped activities go through the listener given to the
 * linked-activities delegate, while single activity rows use the listener carried by the view
 * holder builder.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.items.WorkoutActivityItem;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.activities.ActivityListItemDelegate;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.activities.LinkedActivitiesDelegate;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.dayheader.DayHeaderDelegate;
import velrato.android.virtuagym.structure.presentation.screen.workout.detail.view.header.WorkoutHeaderDelegate;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.ActivityListItemViewHolderBuilder;
import velrato.android.virtuagym.structure.presentation.widget.activity.listitem.adapter.LinkedListItemViewHolder;
import velrato.android.virtuagym.structure.presentation.screen.workout.editor.model.ActivityItemGroup;

/**
 * RecyclerView adapter responsible for inflating the workout detail views.
 */
public final class WorkoutDetailAdapter extends DelegateAdapter {

    @Override
    public final SparseArray<ItemDelegate> getDelegates() {
        // Returns the live map rather than a copy, so the base adapter sees the delegates
        // registered in the constructor.
        return this.itemTypes;
    }

    /**
     * Initialized after super() returns and before the constructor body runs, so the puts below
     * find a non-null map.
     */
    private SparseArray<ItemDelegate> itemTypes = new SparseArray<>();

    public WorkoutDetailAdapter(ActivityListItemViewHolderBuilder builder, LinkedListItemViewHolder.LinkedItemClickListener<? extends WorkoutActivityItem, ? super ActivityItemGroup<? extends WorkoutActivityItem>> itemClickedListener) {
        super();

        // The day-header view type is served by WorkoutHeaderDelegate, and the header view type by
        // DayHeaderDelegate.
        itemTypes.put(WorkoutDetailViewTypes.getViewTypeDayHeader(), new WorkoutHeaderDelegate());
        itemTypes.put(WorkoutDetailViewTypes.getViewTypeHeader(), new DayHeaderDelegate());
        // Plain activity rows share the builder, which carries the activity as their item click
        // listener.
        itemTypes.put(WorkoutDetailViewTypes.getViewTypeActivity(), new ActivityListItemDelegate(builder));
        // SparseArray.put replaces an existing entry, so if two getters returned the same key,
        // only the later delegate would remain.
        itemTypes.put(WorkoutDetailViewTypes.getViewTypeLinked(), new LinkedActivitiesDelegate(itemClickedListener));
        // Items report no stable ids, so RecyclerView cannot match rows by id across updates.
        setHasStableIds(false);
    }
}
