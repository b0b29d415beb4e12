package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import com.google.android.gms.maps.model.LatLng;

/**
 * One point the ClusterManager places on the map, alone or inside a Cluster.
 */
public interface ClusterItem {
    LatLng getPosition();
}
