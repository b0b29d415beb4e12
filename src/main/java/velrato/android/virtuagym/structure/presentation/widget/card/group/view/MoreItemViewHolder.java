/*
 * View holder for the overview tile. Its constructor injects the navigator and accent color
 * through a view component built on itemView, so MoreItemDelegate can use both on the first bind.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.AddMoreItem;

public final class MoreItemViewHolder extends RecyclerView.ViewHolder {

    public Navigator navigator;

    public AccentColor accentColor;

    AddMoreItem item;

    public MoreItemViewHolder(View itemView) {
        super(itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

}
