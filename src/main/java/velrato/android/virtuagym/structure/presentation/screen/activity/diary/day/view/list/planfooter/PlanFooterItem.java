/*
 * Footer list entry for one plan instance, sorted by the negated first id of planInstanceIds.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planfooter;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ListItemViewTypes;

public final class PlanFooterItem implements SortableItem {
    public final Pair<Long, Long> planInstanceIds;

    public PlanFooterItem(Pair<Long, Long> planInstanceIds) {
        this.planInstanceIds = planInstanceIds;
    }

    @Override
    public final int getViewType() {
        return ListItemViewTypes.getPlanFooterViewType();
    }

    @Override
    public final long getSortKey() {
        // A first id of 42 gives key -42, the opposite sign of PlanHeaderItem's 42 for the same
        // pair; a null first id throws NullPointerException on unboxing.
        return -((Number) planInstanceIds.first).longValue();
    }
}
