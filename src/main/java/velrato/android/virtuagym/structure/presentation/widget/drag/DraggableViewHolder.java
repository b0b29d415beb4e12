package velrato.android.virtuagym.structure.presentation.widget.drag;

/**
 * Implemented by view holders that can be dragged.
 */
public interface DraggableViewHolder {
    /**
     * Called if the ViewHolder is dragged around
     */
    void onDragStarted();

    /**
     * Called if a dragged element is dropped.
     */
    void onDragEnded();
}
