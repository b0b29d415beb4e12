/*
 * Declares what a cluster renderer must provide: a setup hook, accepting single map markers and
 * sets of clusters of T items, and taking the item-click and cluster-click listeners that
 * ClusterManager defines.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer;

import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;

import java.util.Set;

public interface ClusterRenderer<T extends ClusterItem> {
    void onAdd();

    void addMarker(Marker marker);

    void addItems(Set<? extends Cluster<T>> clusters);

    void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener);

    void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener);
}
