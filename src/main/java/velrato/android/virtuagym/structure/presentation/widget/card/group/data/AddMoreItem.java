package velrato.android.virtuagym.structure.presentation.widget.card.group.data;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.ViewTypes;

/**
 * Data object for the option to add groups
 */
public final class AddMoreItem implements SortableItem {

    @Override
    public int getViewType() {
        return ViewTypes.getMoreItemType();
    }

    /**
     * Group ids are ints, so no group key can exceed this value. Only a group whose id is
     * Integer.MAX_VALUE would tie with it.
     */
    @Override
    public long getSortKey() {
        // Highest key, so the item sorts after every group
        return Integer.MAX_VALUE;
    }
}
