/*
 * Plugs the profile header into a delegating RecyclerView adapter. createViewHolder inflates the
 * header layout into a UserProfileHeaderViewHolder. bindViewHolder finds the UserProfileHeaderView
 * inside that holder and hands it the ProfileHeaderItem to render.
 */
package velrato.android.virtuagym.structure.presentation.screen.profile.view.header.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.profile.view.header.item.ProfileHeaderItem;

import kotlin.jvm.internal.Intrinsics;

public final class UserProfileHeaderDelegate
implements ItemDelegate {
    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The inflated layout must contain a UserProfileHeaderView with id user_profile_header,
        // because bindViewHolder looks it up by that id.
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_user_profile_header);
        return new UserProfileHeaderViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Both casts throw ClassCastException if the adapter sends a different holder or item type
        // here, so this delegate must only receive ProfileHeaderItem entries.
        UserProfileHeaderViewHolder userProfileHeaderViewHolder = (UserProfileHeaderViewHolder)holder;
        ProfileHeaderItem profileHeaderItem = (ProfileHeaderItem)item;
        Intrinsics.checkParameterIsNotNull(profileHeaderItem, "item");
        ((UserProfileHeaderView)userProfileHeaderViewHolder.itemView.findViewById(R.id.user_profile_header)).bindItem(profileHeaderItem);
    }
}
