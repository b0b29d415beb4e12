/*
 * Draws one club on a Google map: showLocation clears the map, centres the camera on the item's
 * position and adds a marker titled with the name and captioned with the address. If no map has
 * been stored yet, the call does nothing.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.detail.view.location;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import velrato.android.virtuagym.pro.anc.R;

public final class ClubLocationPresenter {
    /**
     * The card reads this when the map becomes ready, and showLocation then dereferences it, so it
     * must be set by that point.
     */
    public ClubLocationItem item;
    public GoogleMap googleMap;

    public final void showLocation(ClubLocationItem clubLocationItem) {
        GoogleMap googleMap = this.googleMap;

        if (googleMap != null) {
            googleMap.clear();
        }

        if (googleMap != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLng(clubLocationItem.position));
        }

        if (googleMap != null) {
            googleMap.addMarker(new MarkerOptions()
                    .position(clubLocationItem.position)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default))
                    .snippet(clubLocationItem.address)
                    .title(clubLocationItem.name));
        }
    }

    public interface View {
        void initMap();
    }
}
