/*
 * Creates and binds the holder for the tile that opens the full group overview. Binding casts the
 * holder and item to their types and sets a root click listener that calls
 * navigator.openGroupOverview, the same target as the card title. It also tints the image
 * background with the injected accent color, passed through ColorUtils.adjustColor.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import velrato.android.common.structure.presentation.color.ColorUtils;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.AddMoreItem;
import velrato.android.virtuagym.ui.widgets.SquareImageView;

public final class MoreItemDelegate implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_group_card_item_more);
        return new MoreItemViewHolder(view);
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, SortableItem sortableItem) {
        // The casts throw ClassCastException if GroupCardAdapter maps this delegate to a view type
        // whose items are not AddMoreItem.
        final MoreItemViewHolder viewHolder = (MoreItemViewHolder) holder;
        viewHolder.item = (AddMoreItem) sortableItem;

        ((RelativeLayout) viewHolder.itemView.findViewById(R.id.root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike on group tiles, the click target does not depend on the bound item, so
                // the listener keeps no per-item state.
                viewHolder.navigator.openGroupOverview();
            }
        });

        ((SquareImageView) viewHolder.itemView.findViewById(R.id.image))
                .setBackgroundColor(ColorUtils.adjustColor(viewHolder.accentColor.getColor(), 10));
    }

}
