/*
 * Builds and fills the header row of the group detail list. createViewHolder inflates
 * view_holder_group_header into a new GroupDetailHeaderItemViewHolder, and bindViewHolder later
 * gives that holder a GroupMember to show.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.detail.view;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.group.detail.model.GroupMember;

public final class GroupDetailHeaderAdapterDelegate implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        // Each call inflates a fresh view and wraps it, so this delegate reuses no holder of its
        // own.
        return new GroupDetailHeaderItemViewHolder(ExtensionsKt.inflate(parent, R.layout.view_holder_group_header));
    }

    /**
     * Both casts throw ClassCastException unless the holder came from createViewHolder here and
     * the item is a GroupMember.
     */
    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        ((GroupDetailHeaderItemViewHolder) holder).bind((GroupMember) item);
    }
}
