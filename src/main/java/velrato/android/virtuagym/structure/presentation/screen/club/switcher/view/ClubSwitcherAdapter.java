/*
 * Binds club items to list rows. Each row shows the club logo on a tinted background, its name,
 * its address and, when present, its opening hours, and the active club's row is highlighted and
 * disabled. The activity's showClubs replaces the whole clubs list and notifies the adapter.
 * getItemCount reads the list's size, so the list starts empty rather than null. Because rows are
 * recycled, every binding sets each visual state in both directions. A tap on an enabled row
 * reaches the club switcher through ItemClickListener.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.view;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import velrato.android.common.structure.presentation.image.ImageLoader;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.club.switcher.model.ClubItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ClubSwitcherAdapter extends RecyclerView.Adapter<ClubSwitcherViewHolder> {


    @Override
    public final void onBindViewHolder(ClubSwitcherViewHolder clubSwitcherViewHolder, int position) {
        String background;
        Intrinsics.checkParameterIsNotNull(clubSwitcherViewHolder, "holder");
        // The position indexes straight into clubs, so it has to be below getItemCount.
        ClubItem clubItem = this.clubs.get(position);
        Intrinsics.checkParameterIsNotNull(clubItem, "clubSwitcherItem");

        background = clubItem.logoUrl;
        ImageLoader imageLoader = clubSwitcherViewHolder.imageLoader;
        if (imageLoader == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }

        // The logo URL is loaded into the icon, scaled to fit inside it.
        imageLoader.load(background).centerInside().into((ImageView) clubSwitcherViewHolder.itemView.findViewById(R.id.club_icon));
        // The background drawable is mutated before tinting so the colour filter changes only this
        // row's copy. Drawables loaded from the same resource share state, and without mutate one
        // club's colour could leak into other rows.
        int backgroundColor = clubItem.color;
        ((RelativeLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.club_icon_background)).getBackground().mutate()
                .setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN);
        background = clubItem.name;
        ((TextView) clubSwitcherViewHolder.itemView.findViewById(R.id.club_name)).setText(background);
        background = clubItem.address;
        ((TextView) clubSwitcherViewHolder.itemView.findViewById(R.id.club_address)).setText(background);
        ((RelativeLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.root)).setOnClickListener(new ItemClickListener(clubSwitcherViewHolder, clubItem));
        // The active club's row is disabled, so tapping it delivers no click even though a
        // listener was just set. Only other clubs can be chosen.
        boolean isActiveClub = clubItem.isSelected;
        ((RelativeLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.root)).setEnabled(!isActiveClub);
        // Both branches set a colour because a recycled row may still carry the highlight from its
        // previous item.
        if (isActiveClub) {
            ((RelativeLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.root)).setBackgroundColor(clubSwitcherViewHolder.itemView.getResources().getColor(R.color.selected_color_primary));
        } else {
            ((RelativeLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.root)).setBackgroundColor(clubSwitcherViewHolder.itemView.getResources().getColor(android.R.color.white));
        }
        background = clubItem.openingHours;
        // For null or empty hours the container is hidden. For any other value the text is set,
        // the container is shown, and the early return skips the hide.
        if (!TextUtils.isEmpty(background)) {
            ((TextView) clubSwitcherViewHolder.itemView.findViewById(R.id.club_opening_hours)).setText(background);
            ((LinearLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.club_opening_hours_container)).setVisibility(View.VISIBLE);
            return;
        }
        ((LinearLayout) clubSwitcherViewHolder.itemView.findViewById(R.id.club_opening_hours_container)).setVisibility(View.GONE);
    }

    @Override
    public final ClubSwitcherViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkParameterIsNotNull(viewGroup, "parent");
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_holder_club_list_item, viewGroup, false);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "itemView");

        return new ClubSwitcherViewHolder(inflate);
    }

    @Override
    public final int getItemCount() {
        return clubs.size();
    }

    public ClubSwitcherAdapter() {

        // Starts empty so getItemCount returns 0 before showClubs is first called.
        this.clubs = new ArrayList<>();
    }

    /**
     * Package-visible so ClubSwitcherActivity.showClubs can replace it directly.
     */
    List<ClubItem> clubs;

}
