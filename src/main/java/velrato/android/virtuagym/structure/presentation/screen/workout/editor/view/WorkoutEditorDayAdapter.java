/*
 * Delegate adapter for the day list; it maps view type 0 to the day-row delegate and type 1 to the
 * add-day delegate, using the ids from ViewTypes.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.view;

import android.util.SparseArray;

import velrato.android.virtuagym.structure.presentation.adapter.DelegateAdapter;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;

/**
 * RecyclerViewAdapter that serves as a container for workout editor day delegates.
 */
public final class WorkoutEditorDayAdapter extends DelegateAdapter {

    private SparseArray<ItemDelegate> delegates = new SparseArray<>();

    public WorkoutEditorDayAdapter() {
        delegates.put(ViewTypes.getFirstViewType(), new WorkoutEditorDayAdapterDelegate());
        delegates.put(ViewTypes.getSecondViewType(), new AddDayDelegate());

        // Declaring stable ids means each item's id must stay fixed for that item across updates.
        setHasStableIds(true);
    }

    @Override
    public SparseArray<ItemDelegate> getDelegates() {
        return delegates;
    }
}
