/*
 * Binds club finder entries to list rows. Each row shows a logo loaded from a URL built on the
 * static host, the club color tinting the icon background, the name, the address and today's
 * opening hours, and it opens the club detail when tapped. Outside code fills the package-private
 * items list, and getItemCount reads its size, so callers must change it and then notify the
 * adapter themselves.
 */
package velrato.android.virtuagym.club.ui.clubFinder.list;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.common.AppBase;
import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.List;

public final class ClubFinderListAdapter extends RecyclerView.Adapter {

    /**
     * Package-private and mutable. Nothing in this class signals changes, so whoever edits or
     * replaces it must call a notify method.
     */
    List<ClubFinderListItem> items = new ArrayList<>();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClubFinderListItemViewHolder itemViewHolder = (ClubFinderListItemViewHolder) viewHolder;
        ClubFinderListItem item = items.get(position);

        // Logo
        String logoUrl;
        // logoPath wins and logoFallbackPath is used only when it is empty. For example, logoPath
        // "" with fallback "a.png" gives host + "/thumb/clubapplogo/l/a.png". When both are empty
        // the loader is handed null.
        if (!TextUtils.isEmpty(item.logoPath) || !TextUtils.isEmpty(item.logoFallbackPath)) {
            String logoPath = item.logoPath;
            if (TextUtils.isEmpty(item.logoPath)) {
                logoPath = item.logoFallbackPath;
            }
            logoUrl = AppBase.instance.getStaticHostname() + "/thumb/clubapplogo/l/" + logoPath;
        } else {
            logoUrl = null;
        }
        new ImageLoader(itemViewHolder.iconView.getContext()).load(logoUrl).into(itemViewHolder.iconView);

        // Color
        int color = item.color;
        // mutate() gives this row its own drawable state, so tinting one row does not also tint
        // other views that share the same background drawable.
        itemViewHolder.clubIconBackground.getBackground().mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);

        // Name
        String name = item.name;
        itemViewHolder.nameView.setText(name);

        // Address
        String address = item.address;
        itemViewHolder.addressView.setText(address);

        // Opening hours today
        if (item.openingHours.hasOpeningHours()) {
            String openingHoursToday = item.openingHours.getTodayOpeningHours(); // This may be empty
            if (!TextUtils.isEmpty(openingHoursToday)) {
                itemViewHolder.openingHoursView.setText(openingHoursToday);
            } else {
                itemViewHolder.openingHoursView.setText(itemViewHolder.itemView.getResources().getString(R.string.closed));
            }
            itemViewHolder.openingHoursContainer.setVisibility(View.VISIBLE);
        } else {
            itemViewHolder.openingHoursContainer.setVisibility(View.GONE);
        }

        // A new listener is set on every bind, so a recycled view opens the club it is bound to
        // now and not the one it showed before.
        itemViewHolder.itemView.setOnClickListener(new ClubFinderListItemViewHolder.OpenClubDetailListener(itemViewHolder, item));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_holder_club_list_item, parent, false);
        return new ClubFinderListItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
