/*
 * Sets up ItemTouchHelper for long-press drag reordering without swipe, limited to view holders
 * that implement DraggableViewHolder; other holders get no movement flags and cannot be dragged. A
 * drag runs as onSelectedChanged, then onMove calls as it passes other items, then clearView.
 * Start and end go to both the holder and the DragListener; moves go to the listener only.
 */
package velrato.android.virtuagym.structure.presentation.widget.drag;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

public final class DragAndDropCallback extends ItemTouchHelper.Callback {

    private int minPosition = Integer.MAX_VALUE;
    private int maxPosition = Integer.MIN_VALUE;
    private final DragListener listener;

    public DragAndDropCallback(DragListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof DraggableViewHolder) {
            // Grids allow moving in all four directions; any other layout manager allows only up
            // and down.
            int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager ? ItemTouchHelper.DOWN | ItemTouchHelper.UP | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT : ItemTouchHelper.DOWN | ItemTouchHelper.UP;
            return makeMovementFlags(dragFlags, 0);
        } else {
            return 0;
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        listener.onItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        // Returning true tells ItemTouchHelper the move happened, so the listener must reorder the
        // data to match; for example, onItemMoved(2, 3) moves the item at position 2 to position
        // 3.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Swiping is disabled
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder with ACTION_STATE_IDLE when a drag ends, so only
        // the start of a drag is reported here.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder instanceof DraggableViewHolder) {
            ((DraggableViewHolder) viewHolder).onDragStarted();
            listener.onItemSelected(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder instanceof DraggableViewHolder) {
            // The tracked bounds are reset to their sentinels before notifying, so the next drag
            // begins fresh.
            minPosition = Integer.MAX_VALUE;
            maxPosition = Integer.MIN_VALUE;
            listener.onDragEnded();
            ((DraggableViewHolder) viewHolder).onDragEnded();
        }
    }

    /**
     * This interface is used to communicate about changes of the drag dropped list
     */
    public interface DragListener {
        void onItemMoved(int fromPosition, int toPosition);
        void onItemSelected(RecyclerView.ViewHolder viewHolder);
        void onDragEnded();
    }
}
