/*
 * List item for the summary row, tagged with the summary view type id from ViewTypes.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.adapter.summary;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.adapter.ViewTypes;

public final class SummaryViewType implements SortableItem {

    @Override
    public final int getViewType() {
        return ViewTypes.INSTANCE.getTypeSummary();
    }

    @Override
    public final long getSortKey() {
        // With id 1 this is Long.MIN_VALUE + 1, so an ascending sort places the row before any
        // item with a larger key.
        return Long.MIN_VALUE + ViewTypes.INSTANCE.getTypeSummary();
    }
}
