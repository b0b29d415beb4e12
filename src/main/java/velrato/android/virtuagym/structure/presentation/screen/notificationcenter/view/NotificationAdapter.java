/*
 * Feeds a list of notifications into a RecyclerView, one row per item. setNotifications swaps in a
 * whole new list and asks for a full redraw. onCreateViewHolder inflates the row layout, and
 * onBindViewHolder fills in the avatar, the HTML message and the time. It then points the holder's
 * presenter at the row and the item, so the row shows as active or inactive depending on whether
 * the item was clicked. Stable item ids come from the hash of each notification's guid.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.notification.Notification;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter.NotificationItemViewHolder.NotificationItemClickListener;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter.NotificationItemViewHolder;
import velrato.android.virtuagym.ui.widgets.CircularImageView;

import java.util.List;

import kotlin.collections.EmptyList;

public final class NotificationAdapter extends RecyclerView.Adapter {
    /**
     * Starts as an empty list, so getItemCount returns 0 and nothing is bound until
     * setNotifications supplies data.
     */
    private List<? extends Notification> notifications = (List) EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    /**
     * Keeps the caller's list reference as is, with no diffing, so notifyDataSetChanged rebinds
     * every visible row.
     */
    public final void setNotifications(List<? extends Notification> list) {
        this.notifications = list;
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_notification_item, viewGroup, false);
        return new NotificationItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        NotificationItemViewHolder notficationItemViewHolder = (NotificationItemViewHolder) viewHolder;
        Notification notification = this.notifications.get(position);
        // A fresh listener is set on each bind, so a recycled holder does not keep a listener from
        // an earlier item.
        notficationItemViewHolder.itemView.setOnClickListener(new NotificationItemClickListener(notficationItemViewHolder));
        // The avatar URL is built from the "userpic/m" path and the user's picture, and the blank
        // profile drawable shows until the image loads.
        String imageUrl = Virtuagym.getImageUrl("userpic/m", notification.getUserPic());
        notficationItemViewHolder.commonPresenter.load(imageUrl).placeholder(R.drawable.com_facebook_profile_picture_blank_square)
                .into((CircularImageView) notficationItemViewHolder.itemView.findViewById(R.id.notification_image));
        ((TextView) notficationItemViewHolder.itemView.findViewById(R.id.notification_text))
                .setText(Html.fromHtml(notification.getMessage()));
        ((TextView) notficationItemViewHolder.itemView.findViewById(R.id.notification_time)).setText(notification.getDisplayTime());

        // Bind the item to its presenter and update the row's state
        NotificationCenterPresenter presenter = notficationItemViewHolder.presenter;
        // The view and item must be assigned before the clicked check, because that check reads
        // presenter.item. Rebinding a recycled holder here makes its active or inactive look
        // follow the current item.
        presenter.view = notficationItemViewHolder;
        presenter.item = notification;
        if (presenter.item.clicked) {
            presenter.view.showInactive();
        } else {
            presenter.view.showActive();
        }
    }

    @Override
    public final long getItemId(int position) {
        // With stable ids on, a notification keeps the same id across setNotifications calls as
        // long as its guid stays the same.
        return ((Notification) this.notifications.get(position)).guid.hashCode();
    }

    public NotificationAdapter() {
        // RecyclerView rejects setHasStableIds once the adapter has observers, so it is set here
        // before the adapter is attached to any list.
        setHasStableIds(true);
    }
}
