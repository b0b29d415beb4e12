/*
 * A RecyclerView adapter that shows each service item in its own view holder, with one layout and
 * one row type for every position.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItem;
import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItemViewHolder;
import velrato.android.virtuagym.inflate.ExtensionsKt;
import velrato.android.virtuagym.pro.anc.R;

import java.util.List;

public final class ClubServicesAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference, so later changes to the list show only after the adapter is notified; a
     * null list makes getItemCount throw.
     */
    private List<? extends ClubDetailServiceItem> items;

    public ClubServicesAdapter(List<? extends ClubDetailServiceItem> items) {
        this.items = items;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this holder type.
        ClubDetailServiceItemViewHolder serviceHolder = (ClubDetailServiceItemViewHolder) holder;

        serviceHolder.bind(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ExtensionsKt.inflate(parent, R.layout.view_holder_club_detail_service_item);

        return new ClubDetailServiceItemViewHolder(view);
    }


    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
