package velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.view;

import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.StreamItemEvents;
import velrato.android.virtuagym.structure.presentation.screen.streamitem.detail.model.StreamItem;

/**
 * A new listener is created on each bind, so a recycled row always refers to its current item. A
 * tap publishes the commenter's user id (the detail screen opens that profile).
 */
final class CommentUsernameClickListener implements View.OnClickListener {

    CommentUsernameClickListener(CommentViewHolder commentViewHolder, StreamItem streamItem) {
        this.commentViewHolder = commentViewHolder;
        this.streamItem = streamItem;
    }

    @Override
    public final void onClick(View view) {
        commentViewHolder.getBus();
        int userId = streamItem.userId;
        StreamItemEvents.publishComments(userId);
    }

    final CommentViewHolder commentViewHolder;
    final StreamItem streamItem;
}
