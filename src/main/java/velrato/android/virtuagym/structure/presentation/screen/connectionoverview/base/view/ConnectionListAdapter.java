/*
 * Binds connection overview items to rows of a RecyclerView. onCreateViewHolder inflates a row
 * layout and gives it the adapter's current itemListener. onBindViewHolder fills each row from
 * items and sends toggles, taps and clicks back through itemListener. A row runs a one-second
 * timer that rewrites its "updated at" text only when its item has a positive last-update time and
 * is available, and the holder's user profile lacks coaching features. Each rebind cancels the
 * holder's earlier timer. The items list and the listener are package-visible state that the
 * adapter reads but never replaces.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import velrato.android.common.structure.data.measurement.DateTime;
import velrato.android.virtuagym.Virtuagym;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public final class ConnectionListAdapter extends RecyclerView.Adapter<ConnectionListItemViewHolder> {

    /**
     * Rows are read by position on each bind. Changing or replacing this list does not redraw the
     * RecyclerView by itself, so the caller must also notify the adapter.
     */
    List<ConnectionOverviewItem> items = new ArrayList<>();
    /**
     * The bound click and toggle handlers read this field when the event happens, not at bind
     * time, so assigning a new listener affects rows that are already bound.
     */
    ConnectionListItemViewHolder.ConnectionItemListener itemListener;

    @Override
    public void onBindViewHolder(final ConnectionListItemViewHolder holder, int position) {

        final ConnectionOverviewItem item = items.get(position);

        // Cancels the timer left by this holder's previous binding. Without it, a recycled row
        // would keep writing the earlier item's time into the new item's row.
        holder.unsubscribe();

        holder.mImage.setImageResource(item.getIconResId());

        // getString throws Resources.NotFoundException when the id names no string resource, for
        // example 0. The title is then cleared instead of the bind failing.
        try {
            int titleResId = item.getTitleResId();
            String title = holder.itemView.getContext().getString(titleResId);
            holder.mName.setText(title);
        } catch (Resources.NotFoundException e) {
            holder.mName.setText(null);
        }

        try {
            int subtitleResId = item.getSubtitleResId();
            String subtitle = holder.itemView.getContext().getString(subtitleResId);
            holder.mSubtitle.setText(subtitle);
        } catch (Resources.NotFoundException e) {
            holder.mSubtitle.setText(null);
        }

        DateTime lastUpdate = item.getDevice();
        // A missing date, or one at 0 millis or earlier, counts as never updated. The text is then
        // cleared and no timer starts.
        boolean hasDevice = lastUpdate != null && lastUpdate.getMillis() > 0;
        if (hasDevice && item.isAvailable() && !holder.settings.hasCoachingFeatures()) {

            // Captured once per bind, so every tick passes this same fixed timestamp to
            // formatUpdatedAt.
            final long timestamp = lastUpdate.getMillis();
            // Set right away because the interval below first emits one second after subscribing.
            String dateText = holder.formatUpdatedAt(timestamp);
            holder.mUpdateAt.setText(dateText);

            // Refresh the "updated at" text every second
            holder.subscription = Observable.interval(1L, 1L, TimeUnit.SECONDS, Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onCompleted() {}

                        @Override
                        public void onError(Throwable e) {}

                        @Override
                        public void onNext(Long currentCount) {
                            // Ticks are produced on an io thread but handed to the main thread by
                            // observeOn, which this TextView update needs. Errors and completion
                            // are ignored.
                            holder.mUpdateAt.setText(holder.formatUpdatedAt(timestamp));
                        }
                    });
        } else {
            // Clearing matters on recycled rows, which may still show a time from an earlier item.
            holder.mUpdateAt.setText(null);
        }

        // Removing the old listener first stops setChecked on a recycled row from calling
        // onItemToggled with the previous item.
        holder.mEnableSwitch.setOnCheckedChangeListener(null);
        holder.mEnableSwitch.setChecked(item.isAvailable());
        holder.mEnableSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // item is the final local captured at bind time, so the toggle reports the item
                // this row currently shows.
                itemListener.onItemToggled(item, isChecked);
            }
        });

        holder.mDeviceInfoContainer.setOnClickListener(null);
        holder.mDeviceInfoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemTapped(item);
            }
        });

        holder.mLeftButton.setVisibility(View.VISIBLE);
        holder.mLeftButton.setTextColor(Virtuagym.getPrimaryColor(holder.itemView.getContext()));
        holder.mLeftButton.setText(item.getOrder());
        holder.mLeftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemListener.onItemInfoClicked(item);
            }
        });

        // Hide button when connection is not enabled
        if (!item.isEnabled()) {
            // Disabled connections lose card and container clicks and hide the right button.
            holder.mCard.setOnClickListener(null);
            holder.mButtonContainer.setOnClickListener(null);
            holder.mRightButton.setVisibility(View.GONE);
        } else {

            // Show button
            holder.mRightButton.setVisibility(View.VISIBLE);

            // Set button text
            holder.mRightButton.setText(item.getDescriptionResId());

            // Enabled items split two ways. Visible ones get a clickable card and container with
            // the button in the primary color. Others keep the button shown but not clickable, in
            // the disabled color.
            if (item.isVisible()) {
                holder.mCard.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onItemClicked(item);
                    }
                });

                View.OnClickListener buttonContainerListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        itemListener.onItemClicked(item);
                    }
                };

                holder.mButtonContainer.setOnClickListener(buttonContainerListener);
                holder.mButtonContainer.setEnabled(true);
                holder.mRightButton.setTextColor(Virtuagym.getPrimaryColor(holder.itemView.getContext()));
                holder.mRightButton.setVisibility(View.VISIBLE);

            } else {

                // Listeners are removed and the container disabled, so a recycled row that was
                // clickable for an earlier visible item stops responding.
                holder.mCard.setOnClickListener(null);
                holder.mButtonContainer.setOnClickListener(null);
                holder.mButtonContainer.setEnabled(false);
                int disabledColor = holder.itemView.getResources().getColor(R.color.button_text_disabled);
                holder.mRightButton.setTextColor(disabledColor);
                holder.mRightButton.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public ConnectionListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.activity_connections_item, parent, false);
        // The listener reference is passed here by value, so the holder keeps whatever
        // itemListener held when it was created.
        return new ConnectionListItemViewHolder(view, itemListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
