/*
 * RecyclerView for activity rows. It always lays rows out with a vertical LinearLayoutManager and
 * adds a setAdapter overload typed to ActivityListItemAdapter. Drag and drop is opt-in:
 * setDragAndDropListener wraps the listener in a DragAndDropCallback and attaches an
 * ItemTouchHelper. Only after that can startDrag begin a drag for a given row.
 */
package velrato.android.virtuagym.structure.presentation.widget.activity.listitem;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;

import velrato.android.virtuagym.structure.presentation.widget.drag.DragAndDropCallback;

public class ActivityListItemRecyclerView extends RecyclerView {
    private ItemTouchHelper itemTouchHelper;

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout();
    }

    public ActivityListItemRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout();
    }

    private void initLayout() {
        // Both constructors call this, so a layout manager is in place before any adapter is
        // attached.
        setLayoutManager(new LinearLayoutManager(getContext()));
    }

    public void setAdapter(ActivityListItemAdapter adapter) {
        super.setAdapter(adapter);
    }

    public final void startDrag(RecyclerView.ViewHolder viewHolder) {
        // Dragging is only possible once a drag and drop listener has been set
        if (itemTouchHelper != null) {
            itemTouchHelper.startDrag(viewHolder);
        }
    }

    public void setDragAndDropListener(DragAndDropCallback.DragListener dragListener) {
        DragAndDropCallback dragAndDropCallback = new DragAndDropCallback(dragListener);
        // Each call creates and attaches a new helper, and the field then refers only to the
        // latest one, which is the one startDrag uses.
        itemTouchHelper = new ItemTouchHelper(dragAndDropCallback);
        itemTouchHelper.attachToRecyclerView(this);
    }
}
