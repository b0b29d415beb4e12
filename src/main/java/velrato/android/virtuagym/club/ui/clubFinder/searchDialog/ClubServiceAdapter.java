/*
 * Feeds the service list in the search dialog. Each row loads the service icon, shows the title on
 * the checkbox and reflects the item's selected flag. It reads the list that ClubFinderSearch
 * passes in, and setItems swaps that list and redraws all rows.
 */
package velrato.android.virtuagym.club.ui.clubFinder.searchDialog;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

final class ClubServiceAdapter extends RecyclerView.Adapter {

    private List<ClubServiceItem> items = new ArrayList<>();

    public ClubServiceAdapter(List<ClubServiceItem> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClubFinderSearchServiceItemViewHolder itemViewHolder = (ClubFinderSearchServiceItemViewHolder) viewHolder;
        ClubServiceItem item = items.get(position);

        String icon = item.iconUrl;
        // The icon is loaded into a PositionAwareCallback that holds the view holder, not directly
        // into an image view.
        itemViewHolder.imageLoader.load(icon).into(new PositionAwareCallback(itemViewHolder));

        String title = item.title;
        itemViewHolder.checkBox.setText(title);

        // Detach the listener first so rebinding does not fire a check change event
        itemViewHolder.checkBox.setOnCheckedChangeListener(null);
        itemViewHolder.checkBox.setChecked(item.selected);
        itemViewHolder.checkBox.setOnCheckedChangeListener(new CheckChangedListener(itemViewHolder));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_club_service_item, parent, false);
        return new ClubFinderSearchServiceItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the caller's list reference instead of a copy, so the caller's later edits show up on
     * the next bind. notifyDataSetChanged rebinds every row.
     */
    public final void setItems(List<ClubServiceItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }
}
