/*
 * Binds a list of NavigationItemEvent entries to RecyclerView rows. onCreateViewHolder inflates
 * layoutResId into a NavigationMenuItemViewHolder. onBindViewHolder fills that holder's icon and
 * label from the event's item and wires a click that posts the same event to NavigationMenuBus.
 * items and layoutResId are public fields that callers set directly, and items is read on every
 * bind and count.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import android.graphics.PorterDuff;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.NavigationMenuBus;
import velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model.NavigationItemEvent;

import java.util.ArrayList;
import java.util.List;

public final class NavigationMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<NavigationItemEvent> items = new ArrayList<>();
    /**
     * Read on each onCreateViewHolder call, so changing it affects only holders created
     * afterwards.
     */
    public int layoutResId = R.layout.view_holder_navigation_menu_item;

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates NavigationMenuItemViewHolder
        // instances.
        final NavigationMenuItemViewHolder viewHolder = (NavigationMenuItemViewHolder) holder;
        final NavigationItemEvent event = items.get(position);

        viewHolder.mImageView.setImageResource(event.item.getIconResId());
        // Tints the icon in the label's current text color so icon and text match; SRC_ATOP keeps
        // the icon's shape and replaces its colors.
        viewHolder.mImageView.setColorFilter(viewHolder.mTextView.getCurrentTextColor(), PorterDuff.Mode.SRC_ATOP);
        viewHolder.mTextView.setText(event.item.getLabelResId());

        // A new listener is set on every bind and replaces the one left from the row's previous
        // position, so a recycled row posts the event it currently shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationMenuBus.post(event);
            }
        });
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        return new NavigationMenuItemViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
