package velrato.android.virtuagym.structure.presentation.screen.home.community.groups;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder to display the card that contains the groups.
 */
public final class GroupsViewHolder extends RecyclerView.ViewHolder {
    /**
     * The group card is found through itemView by GroupsDelegate on each bind.
     */
    public GroupsViewHolder(View itemView) {
        super(itemView);
    }
}
