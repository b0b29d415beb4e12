/*
 * Wraps one connection row view; the adapter reaches child views through itemView on each bind,
 * and the nested interface receives the item whose row was tapped.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.account.view.devices.connection;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;

public final class ConnectionViewHolder extends RecyclerView.ViewHolder {

    public interface ConnectionClickListener {

        /**
         * Called with the item bound to the row at the time of the tap.
         */
        void onConnectionClicked(ConnectionOverviewItem item);

    }

    public ConnectionViewHolder(View view) {
        super(view);
    }

}
