/*
 * Renders one comment row in a RecyclerView. createViewHolder inflates the comment layout into a
 * CommentViewHolder, and bindViewHolder fills it from a StreamItem. Binding loads the commenter's
 * avatar through the holder's injected ImageLoader and shows the name and comment text. It turns
 * the epoch-seconds timestamp into an abbreviated relative time, and attaches new avatar and name
 * click listeners that carry the holder and the item.
 */
package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.adapter.ItemDelegate;
import velrato.android.virtuagym.structure.presentation.adapter.SortableItem;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItem;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

public final class CommentAdapterDelegate implements ItemDelegate {

    @Override
    public final RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_comment_list_item);

        return new CommentViewHolder(view);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, SortableItem item) {
        // Both casts assume the holder came from createViewHolder and the item is a StreamItem;
        // any other type throws ClassCastException.
        CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
        StreamItem streamItem = (StreamItem) item;

        String imageUrl = Virtuagym.getImageUrl("activitystream/icon_xl", streamItem.userImageId);
        ImageLoader imageLoader = commentViewHolder.imageLoader;
        imageLoader.load(imageUrl).fit().into((CircularImageView) commentViewHolder.itemView.findViewById(R.id.image));
        ((CircularImageView) commentViewHolder.itemView.findViewById(R.id.image)).setOnClickListener(new CommentAvatarClickListener(commentViewHolder, streamItem));

        ((TextView) commentViewHolder.itemView.findViewById(R.id.username)).setText(streamItem.userName);
        ((TextView) commentViewHolder.itemView.findViewById(R.id.username)).setOnClickListener(new CommentUsernameClickListener(commentViewHolder, streamItem));

        long currentTimeMillis = System.currentTimeMillis();
        // The stamp is in seconds, and 1000L makes the product long, so a stamp of 1,700,000,000
        // becomes 1,700,000,000,000 ms without int overflow. A minimum resolution of 0 lets spans
        // under a minute be reported in seconds.
        CharSequence relativeTime = DateUtils.getRelativeTimeSpanString(1000L * streamItem.timestamp, currentTimeMillis, 0L, DateUtils.FORMAT_ABBREV_RELATIVE);

        ((TextView) commentViewHolder.itemView.findViewById(R.id.time)).setText(relativeTime);

        ((TextView) commentViewHolder.itemView.findViewById(R.id.comment)).setText(streamItem.text);
    }
}
