/*
 * Sortable list item for a sub-header, carrying a title string resource and a sort position.
 */
package velrato.android.virtuagym.structure.presentation.adapter.subheader;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.adapter.ViewTypeRegistry;

public final class SubHeaderItem implements SortableItem {

    private final int sortOrder;
    final int titleResId;

    public SubHeaderItem(int sortOrder, int titleResId) {
        this.sortOrder = sortOrder;
        this.titleResId = titleResId;
    }

    @Override
    public final int getViewType() {
        return ViewTypeRegistry.getViewType();
    }

    @Override
    public final long getSortKey() {
        // A lower sortOrder gives a larger key: 0 maps to Long.MAX_VALUE and 5 maps to
        // Long.MAX_VALUE - 5. A negative sortOrder overflows, so -1 wraps to Long.MIN_VALUE.
        return Long.MAX_VALUE - sortOrder;
    }

}
