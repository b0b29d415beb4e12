/*
 * Holds the views of one row in the connection list, plus the listener that receives the row's
 * tap, click, toggle and info events. The constructor binds the views and then injects the
 * remaining dependencies. unsubscribe releases the row's optional Rx subscription and is called
 * from the activity's onPause. formatUpdatedAt builds the row's last-updated text relative to the
 * current time.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.widget.switchcompat.BrandAwareSwitch;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

import rx.Subscription;

public class ConnectionListItemViewHolder extends RecyclerView.ViewHolder {

    @InjectView(R.id.connection_button_container) RelativeLayout mButtonContainer;
    @InjectView(R.id.connection_card) CardView mCard;
    @InjectView(R.id.connection_info_container) RelativeLayout mDeviceInfoContainer;
    @InjectView(R.id.connection_image) ImageView mImage;
    @InjectView(R.id.connection_name) TextView mName;
    @InjectView(R.id.connection_subtitle) TextView mSubtitle;
    @InjectView(R.id.connection_switch) BrandAwareSwitch mEnableSwitch;
    @InjectView(R.id.connection_updated_at) TextView mUpdateAt;
    @InjectView(R.id.connection_right_button) TextView mRightButton;
    @InjectView(R.id.connection_left_button) TextView mLeftButton;

    UserProfile settings;
    ConnectionItemListener listener;

    /**
     * This field may stay null, and unsubscribe allows for that.
     */
    Subscription subscription;

    public ConnectionListItemViewHolder(View itemView, ConnectionItemListener listener) {
        super(itemView);
        this.listener = listener;
        // Views are bound first. Then a component built from the item view injects the holder's
        // other injected fields.
        ButterKnife.inject(this, itemView);
        VirtuagymComponents.createViewComponent(itemView).inject(this);
    }

    final void unsubscribe() {
        // Skips a missing or already ended subscription. Calling this twice, or before any
        // subscription is set, does nothing.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    final String formatUpdatedAt(long timestamp) {
        long now = System.currentTimeMillis();
        Context context = itemView.getContext();
        // A minimum resolution of 0 allows spans under a minute to be shown in seconds, and
        // FORMAT_ABBREV_RELATIVE abbreviates the units. For example, a timestamp five minutes old
        // gives a short span such as "5 mins ago" in the device locale.
        String relativeTimeSpan = DateUtils.getRelativeTimeSpanString(timestamp, now, 0L, DateUtils.FORMAT_ABBREV_RELATIVE).toString();

        // The localized updated label and the relative span are joined with a single space.
        return String.format("%s %s", context.getString(R.string.updated), relativeTimeSpan);
    }


    /**
     * Every row event is reported through these four callbacks, each of which receives the row's
     * item.
     */
    interface ConnectionItemListener {

        void onItemTapped(ConnectionOverviewItem item);

        void onItemClicked(ConnectionOverviewItem item);

        void onItemToggled(ConnectionOverviewItem item, boolean value);

        void onItemInfoClicked(ConnectionOverviewItem item);
    }
}
