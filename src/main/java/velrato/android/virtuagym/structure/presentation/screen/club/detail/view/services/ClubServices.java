/*
 * Wraps the list of service items for the services card; the unchecked cast keeps the same list
 * reference while typing it for reading.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.services;

import velrato.android.virtuagym.club.ui.clubDetail.ClubDetailServiceItem;

import java.util.List;

public final class ClubServices {
    final List<ClubDetailServiceItem> services;

    public ClubServices(List<? extends ClubDetailServiceItem> services) {
        this.services = (List<ClubDetailServiceItem>) services;
    }
}
