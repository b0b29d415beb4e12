/*
 * View holder for a group tile whose navigator and image loader are injected in the constructor,
 * so both are ready before the first bind; item keeps the GroupItem that GroupItemDelegate bound
 * last.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupItem;

public final class GroupItemViewHolder extends RecyclerView.ViewHolder {

    public Navigator navigator;

    public ImageLoader imageLoader;

    GroupItem item;

    public GroupItemViewHolder(View itemView) {
        super(itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

}
