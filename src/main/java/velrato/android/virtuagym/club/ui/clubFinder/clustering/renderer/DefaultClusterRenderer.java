/*
 * Turns each set of clusters passed to addItems into map markers. A cluster of one item becomes a
 * club marker, recorded both from item to marker and from marker to item. Any other cluster
 * becomes a count bubble, recorded from marker to cluster. A lone item that is still alone on the
 * next pass keeps its marker, but every bubble is removed and rebuilt on each pass. onMarkerClick
 * reads the same maps to send a tap to the item listener or the cluster listener, and removeMarker
 * keeps the maps, both marker collections and selectedMarker in step whenever a marker leaves the
 * map.
 */
package velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.Cluster;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterItem;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ClusterManager;
import velrato.android.virtuagym.club.ui.clubFinder.clustering.ui.ClusterIcon;
import velrato.android.virtuagym.pro.anc.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Draws the clusters of a ClusterManager: a club marker for a cluster of one item, a bubble with the
 * item count otherwise. Markers of items that stay alone are kept between passes, so a selected
 * marker stays valid.
 */
public final class DefaultClusterRenderer<T extends ClusterItem> implements ClusterRenderer<T> {
    /**
     * Used only to inflate a ClusterIcon for each bubble bitmap.
     */
    private final Context context;
    private final GoogleMap map;
    /**
     * Receives the club markers of lone items (through addMarker); bubbles go to clusterMarkers
     * instead.
     */
    private final ClusterManager.MarkerCollection markers;
    private final ClusterManager.MarkerCollection clusterMarkers;

    /**
     * Lone-item markers from the last pass, keyed by item. addItems finds an item here through
     * HashMap lookup, so reuse depends on T's equals and hashCode matching the same club across
     * passes.
     */
    private final Map<T, Marker> itemMarkers = new HashMap<>();
    /**
     * Reverse of itemMarkers, read by onMarkerClick to find the tapped item; removeMarker drops
     * entries from it.
     */
    private final Map<Marker, T> markerItems = new HashMap<>();
    /**
     * Bubble markers and the clusters they show; every key is removed and the map refilled on each
     * addItems call.
     */
    private final Map<Marker, Cluster<T>> markerClusters = new HashMap<>();

    private ClusterManager.OnClusterItemClickListener<T> itemClickListener;
    private ClusterManager.OnClusterClickListener<T> clusterClickListener;
    /**
     * Only its position is used: itemIcon compares it with each new item's position. It is set to
     * null when removeMarker removes this very marker.
     */
    private Marker selectedMarker;

    public DefaultClusterRenderer(Context context, GoogleMap map, ClusterManager.MarkerCollection markers,
                                  ClusterManager.MarkerCollection clusterMarkers) {
        this.context = context;
        this.map = map;
        this.markers = markers;
        this.clusterMarkers = clusterMarkers;
    }

    @Override
    public void onAdd() {
        // Only the bookkeeping is reset here; no Marker.remove call is made, so markers already on
        // the map stay there, and the next addItems treats every lone item as new because
        // itemMarkers is empty.
        itemMarkers.clear();
        markerItems.clear();
        markerClusters.clear();
        markers.markerSet.clear();
        clusterMarkers.markerSet.clear();
    }

    @Override
    public void addMarker(Marker marker) {
        // Only club markers come through here; bubble markers are added straight to
        // clusterMarkers.markerSet in addItems.
        markers.markerSet.add(marker);
    }

    @Override
    public void addItems(Set<? extends Cluster<T>> clusters) {
        // Collects the markers this pass keeps. It replaces itemMarkers at the end, so whatever is
        // still left in itemMarkers after the first loop is exactly the set of stale markers.
        Map<T, Marker> keptMarkers = new HashMap<>();
        for (Cluster<T> cluster : clusters) {
            // Only one-item clusters get club markers; every other size, zero included, is turned
            // into a bubble in the second loop.
            if (cluster.getSize() != 1) {
                continue;
            }
            // With a size of 1 the iterator holds exactly one item.
            T item = cluster.getItems().iterator().next();
            // remove rather than get: taking the item out marks its marker as still in use, so the
            // clean-up loop below leaves it alone.
            Marker marker = itemMarkers.remove(item);
            if (marker == null) {
                // The icon is chosen only when the marker is created; a reused marker keeps the
                // icon it was first given even if the selection has moved since.
                marker = map.addMarker(new MarkerOptions().position(item.getPosition()).icon(itemIcon(item)));
                // Recorded before addMarker so that taps on it resolve to this item in
                // onMarkerClick.
                markerItems.put(marker, item);
                addMarker(marker);
            }
            keptMarkers.put(item, marker);
        }
        // Markers of items that joined a cluster or left the map.
        for (Marker marker : itemMarkers.values()) {
            // removeMarker never touches itemMarkers, so iterating its values while removing is
            // allowed.
            removeMarker(marker);
        }
        itemMarkers.clear();
        itemMarkers.putAll(keptMarkers);

        // A copy of the key set is iterated because removeMarker deletes from markerClusters;
        // looping over the live key set would throw ConcurrentModificationException.
        for (Marker marker : new ArrayList<>(markerClusters.keySet())) {
            removeMarker(marker);
        }
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() == 1) {
                continue;
            }
            // Each bubble is new, and its bitmap is drawn from the cluster size, so a count of 12
            // shows "12".
            Marker marker = map.addMarker(new MarkerOptions().position(cluster.getPosition()).icon(clusterIcon(cluster.getSize())));
            markerClusters.put(marker, cluster);
            clusterMarkers.markerSet.add(marker);
        }
    }

    @Override
    public void setOnClusterItemClickListener(ClusterManager.OnClusterItemClickListener<T> listener) {
        itemClickListener = listener;
    }

    @Override
    public void setOnClusterClickListener(ClusterManager.OnClusterClickListener<T> listener) {
        clusterClickListener = listener;
    }

    /** The marker that shows the selected icon; a new marker at its place gets that icon too. */
    public void setSelectedMarker(Marker marker) {
        selectedMarker = marker;
    }

    /**
     * Item markers are looked up first, then bubbles. The result is false for a marker this
     * renderer did not create or when the matching listener is null; otherwise it is whatever the
     * listener returns.
     */
    public boolean onMarkerClick(Marker marker) {
        T item = markerItems.get(marker);
        if (item != null) {
            return itemClickListener != null && itemClickListener.onClusterItemClick(item, marker);
        }
        Cluster<T> cluster = markerClusters.get(marker);
        if (cluster != null) {
            return clusterClickListener != null && clusterClickListener.onClusterClick(cluster);
        }
        return false;
    }

    /**
     * Removes the marker from every map and both collections whatever its kind, so the same method
     * serves club markers and bubbles.
     */
    private void removeMarker(Marker marker) {
        markerItems.remove(marker);
        markerClusters.remove(marker);
        markers.markerSet.remove(marker);
        clusterMarkers.markerSet.remove(marker);
        // Clearing the selection here stops later new markers at that position from getting the
        // selected icon after the marker is gone.
        if (marker.equals(selectedMarker)) {
            selectedMarker = null;
        }
        marker.remove();
    }

    private BitmapDescriptor itemIcon(T item) {
        // The match is by LatLng equality, not by marker: any new item at exactly the selected
        // marker's coordinates gets club_marker_selected, so two clubs at one spot would both show
        // it.
        boolean selected = selectedMarker != null && selectedMarker.getPosition().equals(item.getPosition());
        return BitmapDescriptorFactory.fromResource(selected ? R.drawable.club_marker_selected : R.drawable.club_marker_default);
    }

    private BitmapDescriptor clusterIcon(int size) {
        // A new icon view is inflated on each call, so no view state carries over from one bubble
        // to the next.
        ClusterIcon icon = new ClusterIcon(context);
        icon.text.setText(String.valueOf(size));
        View view = icon.container;
        // UNSPECIFIED on both axes lets the view size itself to its content with no upper bound.
        int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        // Bitmap.createBitmap throws IllegalArgumentException for a width or height of 0, so a
        // view that measures to nothing still gets a 1 by 1 pixel bitmap.
        int width = Math.max(1, view.getMeasuredWidth());
        int height = Math.max(1, view.getMeasuredHeight());
        // layout must follow measure before draw; measure only records sizes, and layout places
        // the children inside them.
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The view is drawn off-screen into the bitmap and is never attached to a window.
        view.draw(new Canvas(bitmap));
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
