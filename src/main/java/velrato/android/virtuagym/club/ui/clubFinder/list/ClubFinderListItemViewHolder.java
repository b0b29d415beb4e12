/*
 * Holds the views of one club row, bound by ButterKnife when the holder is built. It also defines
 * the row's click listener, which posts a ClubListItemClickedEvent carrying that row's item on the
 * EventBus.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.pro.anc.R;

public class ClubFinderListItemViewHolder extends RecyclerView.ViewHolder {
    @InjectView(R.id.club_icon)
    ImageView iconView;

    @InjectView(R.id.club_icon_background)
    RelativeLayout clubIconBackground;

    @InjectView(R.id.club_name)
    TextView nameView;

    @InjectView(R.id.club_address)
    TextView addressView;

    @InjectView(R.id.club_opening_hours)
    TextView openingHoursView;

    @InjectView(R.id.club_opening_hours_container)
    View openingHoursContainer;

    public ClubFinderListItemViewHolder(View itemView) {
        super(itemView);

        // Fills the @InjectView fields from itemView; each id has to be present in the row layout,
        // because these bindings are required.
        ButterKnife.inject(this, itemView);
    }

    /**
     * Tells the club finder and the club detail (through the EventBus) which club was tapped.
     */
    static final class OpenClubDetailListener implements View.OnClickListener {
        /**
         * onClick reads only item; holder is stored alongside it.
         */
        final ClubFinderListItemViewHolder holder;
        final ClubFinderListItem item;

        OpenClubDetailListener(ClubFinderListItemViewHolder holder, ClubFinderListItem item) {
            this.holder = holder;
            this.item = item;
        }

        @Override
        public final void onClick(View view) {
            // Each click posts a new event that carries the item captured when the listener was
            // built.
            EventBus.getInstance().post(new ClubListItemClickedEvent(item));
        }
    }
}
