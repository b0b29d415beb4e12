/*
 * Binds one notification row in a RecyclerView to a NotificationCenterPresenter. The holder
 * injects itself from its own row view. It exposes showActive and showInactive so the presenter
 * can restyle the row, and on refresh it clears the presenter's pending subscriptions. The nested
 * click listener reads the presenter's current item at click time. An item not yet clicked is
 * dimmed through the presenter's view and saved through the shared CompositeSubscription. In every
 * case the listener then opens the item's deeplink and logs a tracked event carrying that URI.
 */
package velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import javax.inject.Inject;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.analytics.events.TrackedObjectEvent;
import velrato.android.virtuagym.structure.tracking.ActionEvent;
import velrato.android.virtuagym.structure.domain.notification.NotificationActions;
import velrato.android.virtuagym.structure.presentation.adapter.Refreshable;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter;
import velrato.android.virtuagym.structure.presentation.screen.notificationcenter.view.presenter.NotificationCenterPresenter.NotificationCenterView;

public final class NotificationItemViewHolder extends RecyclerView.ViewHolder implements NotificationCenterView, Refreshable {
    @Inject public ImageLoader commonPresenter;
    @Inject public NotificationCenterPresenter presenter;

    public NotificationItemViewHolder(View view) {
        super(view);
        // Injection runs inside the constructor, so both injected fields are set before the holder
        // can be bound or clicked; the component is built from the row view itself.
        VirtuagymComponents.createViewComponent(view).inject(this);
    }

    @Override
    public void showActive() {
        ((RelativeLayout) itemView.findViewById(R.id.container)).setAlpha(1.0f);
        ((ImageView) itemView.findViewById(R.id.circle)).setImageResource(R.drawable.circle_filled);
        // An active row is fully opaque, with a filled circle and the primary background.
        // showInactive mirrors this with half opacity, an empty circle and the secondary
        // background.
        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.bg_screen_primary));
    }

    @Override
    public void showInactive() {
        ((RelativeLayout) itemView.findViewById(R.id.container)).setAlpha(0.5f);
        ((ImageView) itemView.findViewById(R.id.circle)).setImageResource(R.drawable.circle_empty);
        itemView.setBackgroundColor(itemView.getResources().getColor(R.color.bg_screen_secondary));
    }

    @Override
    public void refresh() {
        // Clearing unsubscribes every pending save the click listener added and empties the
        // composite; the composite stays usable for later additions.
        presenter.notificationSubject.clear();
    }

    public static final class NotificationItemClickListener implements View.OnClickListener {
        final NotificationItemViewHolder viewHolder;

        @Override
        public void onClick(View view) {
            NotificationCenterPresenter presenter = viewHolder.presenter;
            Uri uri;
            // Only an item whose clicked flag is false is dimmed and saved; an already clicked
            // item skips both steps and goes straight to the deeplink.
            if (!presenter.item.clicked) {
                presenter.view.showInactive();
                rx.subscriptions.CompositeSubscription subscriptions = presenter.notificationSubject;
                // The subscription returned for the save is kept in the presenter's shared
                // composite, so a later refresh can cancel it.
                subscriptions.add(ExtensionsKt.subscribeLogErrors(NotificationActions.saveNotification(presenter.item)));
            }
            // The deeplink is parsed once, and the same Uri serves both navigation and the string
            // in the tracked event.
            uri = Uri.parse(presenter.item.deeplink);
            presenter.deeplinkHandler.handleDeepLink(uri);
            presenter
                    .tagManagerBus
                    .logEvent(new TrackedObjectEvent(ActionEvent.NOTIFICATION_ITEM, uri.toString()));
        }

        /**
         * The listener keeps the view holder, not the presenter, so each click reads the holder's
         * presenter field as it is at that moment.
         */
        public NotificationItemClickListener(NotificationItemViewHolder viewHolder) {
            this.viewHolder = viewHolder;
        }
    }
}
