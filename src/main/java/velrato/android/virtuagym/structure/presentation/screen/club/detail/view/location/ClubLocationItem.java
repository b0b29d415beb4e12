/*
 * An immutable value that holds a club's name, address and map position, which the location
 * presenter reads for the camera and marker.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import com.google.android.gms.maps.model.LatLng;

public final class ClubLocationItem {
    final String name;
    final String address;
    final LatLng position;

    public ClubLocationItem(String clubName, String clubAdress, LatLng latLng) {
        name = clubName;
        address = clubAdress;
        position = latLng;
    }
}
