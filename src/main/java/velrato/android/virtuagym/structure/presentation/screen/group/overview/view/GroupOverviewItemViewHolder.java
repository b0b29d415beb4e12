package velrato.android.virtuagym.structure.presentation.screen.group.overview.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.GroupOverviewEvents;
import velrato.android.virtuagym.structure.presentation.screen.group.overview.model.GroupOverviewItem;
import velrato.android.virtuagym.ui.widgets.SquareImageView;

/**
 * One group tile of the overview: avatar and name. A tap publishes the group on GroupOverviewEvents,
 * which the activity turns into opening the group.
 */
public final class GroupOverviewItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set by GroupOverviewItemViewHolderMembersInjector in the constructor.
     */
    ImageLoader imageLoader;
    GroupOverviewEvents groupOverviewEvents;

    private GroupOverviewItem item;

    public GroupOverviewItemViewHolder(View itemView) {
        super(itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item bound at click time, so a recycled holder opens its current group.
                if (item != null) {
                    GroupOverviewEvents.publish(item);
                }
            }
        });
    }

    public final void bind(GroupOverviewItem item) {
        this.item = item;
        ((TextView) itemView.findViewById(R.id.title)).setText(item.groupName);

        SquareImageView image = (SquareImageView) itemView.findViewById(R.id.image);
        // An empty avatar sets the placeholder directly, so a recycled holder never keeps an earlier
        // group's image.
        if (!TextUtils.isEmpty(item.avatarUrl)) {
            imageLoader.load(Virtuagym.getImageUrl("clubmemberships/h", item.avatarUrl))
                    .withDefaults()
                    .placeholder(R.drawable.placeholder_group)
                    .into(image);
        } else {
            image.setImageDrawable(itemView.getResources().getDrawable(R.drawable.placeholder_group));
        }
    }
}
