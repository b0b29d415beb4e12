/*
 * Builds the connection overview entries from two sources: first the builder's items for its
 * supported connections, then a Google Fit entry when that connection reports itself connected.
 * getAvailableItems filters that result down to entries whose isAvailable is true. Both methods
 * rebuild the list on every call and cache nothing. Both fields are set by field injection, so
 * calling either method before injection throws NullPointerException.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model;

import java.util.ArrayList;
import java.util.List;

import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitConnector;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.GoogleFitItem;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;

public final class ConnectionOverviewItemLoader {
    ConnectionOverviewBuilder interactor;

    GoogleFitConnector googleFitConnector;

    public final List<ConnectionOverviewItem> getItems() {
        List<ConnectionOverviewItem> deviceMenuItems = new ArrayList<>();
        deviceMenuItems.addAll(interactor.createItems(interactor.getSupportedConnections()));
        List<ConnectionOverviewItem> connectionItems = new ArrayList<>();
        // The Google Fit entry is appended after all builder items, so it is last whatever its
        // getOrder returns; when not connected it is left out entirely.
        if (googleFitConnector.connection.isConnected()) {
            connectionItems.add(new GoogleFitItem(googleFitConnector.connection));
        }
        deviceMenuItems.addAll(connectionItems);
        return deviceMenuItems;
    }

    /**
     * Keeps the order from getItems; an empty result means no entry is available.
     */
    public final List<ConnectionOverviewItem> getAvailableItems() {
        List<ConnectionOverviewItem> allMenuItems = getItems();
        List<ConnectionOverviewItem> connectionItems = new ArrayList<>();
        for (ConnectionOverviewItem item : allMenuItems) {
            if (item.isAvailable()) {
                connectionItems.add(item);
            }
        }

        return connectionItems;
    }
}
