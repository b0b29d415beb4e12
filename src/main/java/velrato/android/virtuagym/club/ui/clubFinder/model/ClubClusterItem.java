package velrato.android.virtuagym.club.ui.clubFinder.model;

import com.google.android.gms.maps.model.LatLng;

import velrato.android.common.structure.domain.api.club.jsonmodel.ClubV1JsonModel;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;

/**
 * A club of the club finder's map: its id, where it is, and the api model it was built from.
 */
public final class ClubClusterItem implements ClusterItem {
    public final long clubId;
    public final LatLng position;
    public final ClubV1JsonModel jsonModel;

    public ClubClusterItem(ClubV1JsonModel club) {
        clubId = club.id;
        // Coordinates come as strings, as in ClubFinderListItem and ClubDetailModel.
        position = new LatLng(Double.valueOf(club.location.latitude), Double.valueOf(club.location.longitude));
        jsonModel = club;
    }

    @Override
    public LatLng getPosition() {
        return position;
    }
}
