/*
 * Adapter delegate for the groups card. createViewHolder inflates the groups layout into a plain
 * holder. bindViewHolder casts the item to GroupItems and hands its subitem list to the GroupCard
 * inside that holder's view.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.community.groups;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.home.community.groupitems.GroupItems;
import velrato.android.virtuagym.structure.presentation.widget.card.group.view.GroupCard;

/**
 * Adapter delegate to manage the {@link GroupItems} items in the adapter for displaying groups, including their ViewHolders
 */
public final class GroupsDelegate implements ItemDelegate {
    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        final View view = ExtensionsKt.inflate(parent, R.layout.view_holder_home_community_groups);
        return new GroupsViewHolder(view);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, final SortableItem item) {
        // Both casts assume the adapter routes only GroupItems, with holders made by
        // createViewHolder, to this delegate; any other type throws ClassCastException.
        final GroupsViewHolder holder = (GroupsViewHolder) viewHolder;

        // Populate item to GroupCard
        final GroupItems groupItems = (GroupItems) item;
        GroupCard groupCard = (GroupCard) holder.itemView.findViewById(R.id.group_card);
        // Binding reaches through the card's presenter to its view, so both must already be set
        // when the holder is bound.
        groupCard.presenter.view.showItems(groupItems.groupItems);
    }
}
