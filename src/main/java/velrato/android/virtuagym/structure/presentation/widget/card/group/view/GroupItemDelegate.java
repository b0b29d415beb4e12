/*
 * Creates and binds the view holder for a single group tile. Binding casts the holder and item to
 * their group types and makes a click on the root open that group's detail. It then loads the
 * avatar through the injected image loader, or shows a placeholder when there is none, and writes
 * the group name into the title.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.group.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.widget.card.group.data.GroupItem;
import velrato.android.virtuagym.ui.widgets.SquareImageView;

public final class GroupItemDelegate implements ItemDelegate {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_group_card_item);
        return new GroupItemViewHolder(view);
    }

    @Override
    public void bindViewHolder(final RecyclerView.ViewHolder holder, SortableItem sortableItem) {
        // Both casts throw ClassCastException if the adapter routes another holder or item type
        // here, so the view-type keys in GroupCardAdapter must match this delegate.
        final GroupItemViewHolder viewHolder = (GroupItemViewHolder) holder;
        viewHolder.item = (GroupItem) sortableItem;

        ((RelativeLayout) viewHolder.itemView.findViewById(R.id.root)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewHolder.navigator.openGroupDetail(viewHolder.item.groupId);
            }
        });

        final String avatarUrl = viewHolder.item.avatarUrl;
        // TextUtils.isEmpty treats null and an empty string alike, so both go to the placeholder
        // branch; setting the placeholder there replaces any image a recycled holder kept from an
        // earlier item.
        if (!TextUtils.isEmpty(avatarUrl)) {
            // The full image address is built by Virtuagym.getImageUrl from the fixed path and the
            // avatar value, and the same placeholder is shown while the load runs.
            String imageUrl = Virtuagym.getImageUrl("clubmemberships/h", avatarUrl);
            viewHolder.imageLoader.load(imageUrl)
                    .withDefaults()
                    .placeholder(R.drawable.placeholder_group)
                    .into((SquareImageView) viewHolder.itemView.findViewById(R.id.image));
        } else {
            ((SquareImageView) viewHolder.itemView.findViewById(R.id.image))
                    .setImageDrawable(viewHolder.itemView.getResources().getDrawable(R.drawable.placeholder_group));
        }

        ((TextView) viewHolder.itemView.findViewById(R.id.title)).setText(viewHolder.item.name);

    }
}
