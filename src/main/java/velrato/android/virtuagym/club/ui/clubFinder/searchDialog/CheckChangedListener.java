/*
 * Sends a service row's checkbox change as a CheckChangedEvent on the app EventBus, carrying the
 * row's adapter position and the new checked state.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.widget.CompoundButton;

import velrato.android.virtuagym.EventBus;

/**
 * Reports a row's new checked state to ClubFinderSearch.onServiceCheckChanged.
 */
final class CheckChangedListener implements CompoundButton.OnCheckedChangeListener {
    private final ClubFinderSearchServiceItemViewHolder holder;

    CheckChangedListener(ClubFinderSearchServiceItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean checked) {
        // The position is read when the change happens, not when the listener is made, so a
        // recycled holder reports its current row; RecyclerView returns NO_POSITION (-1) for a
        // holder that is not bound. holder.new makes the event an inner object of that holder.
        EventBus.getInstance().post(holder.new CheckChangedEvent(holder.getAdapterPosition(), checked));
    }
}
