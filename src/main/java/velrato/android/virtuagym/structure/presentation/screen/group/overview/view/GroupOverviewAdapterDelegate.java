/*
 * Connects group overview rows to the list's ItemDelegate contract: createViewHolder inflates the
 * row layout into a GroupOverviewItemViewHolder, and bindViewHolder hands a GroupOverviewItem to
 * that holder.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;

public final class GroupOverviewAdapterDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_group_overview_item);
        return new GroupOverviewItemViewHolder(view);
    }

    /**
     * Both casts assume this delegate only receives holders it created and items that are
     * GroupOverviewItem; anything else throws ClassCastException.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((GroupOverviewItemViewHolder) holder).bind((GroupOverviewItem) item);
    }
}
