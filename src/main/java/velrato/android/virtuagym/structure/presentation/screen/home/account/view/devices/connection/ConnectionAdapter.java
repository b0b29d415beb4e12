/*
 * Binds a list of ConnectionOverviewItem entries into RecyclerView rows, each inflated from one
 * layout and filled with an icon, a title and a subtitle. Callers assign the public items list and
 * clickListener, and both are read again on every bind. Title and subtitle are looked up from
 * string resource IDs, and an ID with no matching string leaves that text empty instead of failing
 * the bind.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection;

import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the connection items listed on the devices page.
 */
public final class ConnectionAdapter extends RecyclerView.Adapter<ConnectionViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until a caller assigns one; nothing in
     * this class notifies the RecyclerView when the list is replaced.
     */
    public List<? extends ConnectionOverviewItem> items;
    /**
     * May stay null, in which case onBindViewHolder attaches no click handler to the row.
     */
    public ConnectionViewHolder.ConnectionClickListener clickListener;

    public ConnectionAdapter() {
        super();
        this.items = (List)new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final ConnectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwNpe();
        }
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.view_holder_active_connection_item, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "itemView");
        return new ConnectionViewHolder(view);
    }

    @Override
   public final void onBindViewHolder(final ConnectionViewHolder holder, int position) {
        // position must lie between 0 and items.size() - 1, which getItemCount guarantees for
        // RecyclerView calls.
        final ConnectionOverviewItem listItem = this.items.get(position);
        final ConnectionViewHolder.ConnectionClickListener listener = this.clickListener;
        Intrinsics.checkParameterIsNotNull(listItem, "listItem");
        ((ImageView) holder.itemView.findViewById(R.id.connection_image)).setImageResource(listItem.getIconResId());
        // getString throws Resources.NotFoundException for an ID with no string, and the catch
        // clears the title so a recycled row keeps no stale text.
        try {
            TextView connectionName = (TextView) holder.itemView.findViewById(R.id.connection_name);
            View itemView = holder.itemView;
            connectionName.setText(itemView.getContext().getString(listItem.getTitleResId()));
        } catch (Resources.NotFoundException ex) {
            ((TextView) holder.itemView.findViewById(R.id.connection_name)).setText((CharSequence) null);
        }

        // Same fallback for the subtitle: an unknown resource ID leaves the subtitle blank.
        try {
            TextView connectionSubtitle = (TextView) holder.itemView.findViewById(R.id.connection_subtitle);
            View itemView = holder.itemView;
            connectionSubtitle.setText(itemView.getContext().getString(listItem.getSubtitleResId()));
        }
        catch (Resources.NotFoundException ex) {
            ((TextView) holder.itemView.findViewById(R.id.connection_subtitle)).setText((CharSequence) null);
        }

        // The listener and item are captured at bind time, so a tap reports the item this row was
        // last bound to.
        if (listener != null) {
            holder.itemView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    listener.onConnectionClicked(listItem);
                }
            }));
        }
    }

}
