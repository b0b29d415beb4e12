/*
 * Header list entry for one plan instance that also tracks a selection flag. checked starts false.
 * select, deselect and isSelected use the same public field that PlanHeaderViewHolder.toggle
 * flips, so selection and the checkbox share one state. The sort key is the first id of
 * planInstanceIds, not negated.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.planheader;

import android.support.v4.util.Pair;

import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.view.list.ListItemViewTypes;
import velrato.android.virtuagym.structure.presentation.selection.Selectable;

public final class PlanHeaderItem implements SortableItem, Selectable {
    final String title;
    public final Pair<Long, Long> planInstanceIds;
    /**
     * Public and mutable: written by select and deselect and flipped directly by
     * PlanHeaderViewHolder.toggle.
     */
    public boolean checked;

    public PlanHeaderItem(String title, Pair<Long, Long> planInstanceIds) {
        this.title = title;
        this.planInstanceIds = planInstanceIds;
        this.checked = false;
    }

    @Override
    public final int getViewType() {
        return ListItemViewTypes.getPlanHeaderViewType();
    }

    @Override
    public final long getSortKey() {
        // A first id of 42 gives key 42, while PlanFooterItem gives -42 for the same pair.
        return ((Number) planInstanceIds.first).longValue();
    }

    @Override
    public final void select() {
        this.checked = true;
    }

    @Override
    public final void deselect() {
        this.checked = false;
    }

    @Override
    public final boolean isSelected() {
        return this.checked;
    }
}
