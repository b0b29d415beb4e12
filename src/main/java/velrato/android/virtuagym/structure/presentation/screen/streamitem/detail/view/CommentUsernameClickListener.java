package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItem;

/**
 * A new listener is created on each bind, so a recycled row always refers to its current item. A
 * tap publishes that item's timestamp as a comments event.
 */
final class CommentUsernameClickListener implements View.OnClickListener {

    CommentUsernameClickListener(CommentViewHolder commentViewHolder, StreamItem streamItem) {
        this.commentViewHolder = commentViewHolder;
        this.streamItem = streamItem;
    }

    @Override
    public final void onClick(View view) {
        commentViewHolder.getBus();
        int timestamp = streamItem.timestamp;
        StreamItemEvents.publishComments(timestamp);
    }

    final CommentViewHolder commentViewHolder;
    final StreamItem streamItem;
}
