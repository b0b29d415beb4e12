package velrato.android.virtuagym.structure.presentation.adapter;

/**
 * An item that can be displayed through an {@link ItemDelegate}:
 * 1. Each item determines its view type, which identifies the delegate that displays it.
 * 2. Each item determines its own sort position.
 */
public interface SortableItem {

    /**
     * @return the view type of the delegate through which this item should be displayed.
     */
    int getViewType();

    /**
     * @return a long value by which this item should be sorted.
     */
    long getSortKey();

}
