package velrato.android.virtuagym.structure.presentation.screen.home.community.groupitems;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.ViewTypes;

import java.util.List;

/**
 * Adapter item for group items (holding group items as subitem)
 */
public final class GroupItems implements SortableItem {
    /**
     * Sub-items shown inside the group card. GroupsDelegate passes this list itself to the card.
     */
    public List<SortableItem> groupItems;

    public GroupItems(List<SortableItem> groupItems) {
        this.groupItems = groupItems;
    }

    @Override
    public int getViewType() {
        return ViewTypes.getTypeHeader();
    }

    @Override
    public long getSortKey() {
        // Sorted ascending, this key precedes most other keys. A negative view type would wrap
        // around to near Long.MAX_VALUE.
        return Long.MIN_VALUE + ViewTypes.getTypeHeader(); // To place this item at the top, when sorted by key
    }
}
