package velrato.android.virtuagym.club.ui.clubFinder.clustering;

import android.content.Context;
import android.os.AsyncTask;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import velrato.android.virtuagym.club.ui.clubFinder.clustering.renderer.DefaultClusterRenderer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Groups the items of a map into clusters for the camera's zoom and keeps their markers on the map.
 * Items are added to and removed from {@link #algorithm} under the write lock of
 * {@link #algorithmLock}; {@link #cluster()} groups them off the main thread and draws the result
 * through {@link #markerManager}.
 */
public class ClusterManager<T extends ClusterItem> implements GoogleMap.OnCameraChangeListener, GoogleMap.OnMarkerClickListener {

    public interface OnClusterItemClickListener<T extends ClusterItem> {
        boolean onClusterItemClick(T item, Marker marker);
    }

    public interface OnClusterClickListener<T extends ClusterItem> {
        boolean onClusterClick(Cluster<T> cluster);
    }

    /** Told once each clustering pass has been drawn. */
    public interface OnFinishedListener {
        void onFinished();
    }

    /** The markers of one kind (single items or clusters) now on the map. */
    public static final class MarkerCollection {
        public final Set<Marker> markerSet = Collections.synchronizedSet(new HashSet<Marker>());
    }

    public final ReadWriteLock algorithmLock = new ReentrantReadWriteLock();
    public final DistanceAlgorithm<T> algorithm = new DistanceAlgorithm<>();
    public final MarkerCollection markers = new MarkerCollection();
    public final MarkerCollection clusterMarkers = new MarkerCollection();
    public final DefaultClusterRenderer<T> markerManager;

    public OnClusterItemClickListener<T> clusterItemListener;
    public OnClusterClickListener<T> clusterClickListener;
    public OnFinishedListener finishedListener;

    protected final GoogleMap map;
    private ClusterTask clusterTask;

    public ClusterManager(Context context, GoogleMap map) {
        this.map = map;
        markerManager = new DefaultClusterRenderer<>(context, map, markers, clusterMarkers);
        markerManager.onAdd();
    }

    /**
     * Groups the items again for the current zoom and redraws the markers. A pass still running is
     * cancelled.
     */
    public void cluster() {
        if (clusterTask != null) {
            clusterTask.cancel(true);
        }
        clusterTask = new ClusterTask();
        clusterTask.execute(map.getCameraPosition().zoom);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        cluster();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return markerManager.onMarkerClick(marker);
    }

    private final class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        @Override
        protected Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            algorithmLock.readLock().lock();
            try {
                return algorithm.getClusters(zoom[0]);
            } finally {
                algorithmLock.readLock().unlock();
            }
        }

        @Override
        protected void onPostExecute(Set<? extends Cluster<T>> clusters) {
            markerManager.addItems(clusters);
            if (finishedListener != null) {
                finishedListener.onFinished();
            }
        }
    }

    /**
     * Puts each item, in list order, into a cluster with every not yet grouped item that lies within
     * {@link #MAX_DISTANCE_PX} screen pixels of it at the given zoom.
     */
    public static final class DistanceAlgorithm<T extends ClusterItem> {
        /** Lost constant: the grouping distance; 100 px, as the maps clustering default. */
        private static final int MAX_DISTANCE_PX = 100;
        /** Width in pixels of the whole world at zoom 0 (Mercator tiles). */
        private static final double WORLD_WIDTH = 256;

        private final List<T> items = new ArrayList<>();

        public void addItem(T item) {
            items.add(item);
        }

        public void addItems(Collection<T> items) {
            this.items.addAll(items);
        }

        public void removeItem(int index) {
            items.remove(index);
        }

        public void clearItems() {
            items.clear();
        }

        public Collection<T> getItems() {
            return new ArrayList<>(items);
        }

        public Set<? extends Cluster<T>> getClusters(double zoom) {
            double scale = WORLD_WIDTH * Math.pow(2, Math.floor(zoom));
            int size = items.size();
            double[] x = new double[size];
            double[] y = new double[size];
            for (int i = 0; i < size; i++) {
                LatLng position = items.get(i).getPosition();
                x[i] = (position.longitude / 360 + .5) * scale;
                double sin = Math.sin(Math.toRadians(position.latitude));
                y[i] = (.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * scale;
            }

            Set<StaticCluster<T>> clusters = new HashSet<>();
            boolean[] grouped = new boolean[size];
            for (int i = 0; i < size; i++) {
                if (grouped[i]) {
                    continue;
                }
                StaticCluster<T> cluster = new StaticCluster<>(items.get(i).getPosition());
                for (int j = i; j < size; j++) {
                    if (!grouped[j] && Math.abs(x[j] - x[i]) <= MAX_DISTANCE_PX && Math.abs(y[j] - y[i]) <= MAX_DISTANCE_PX) {
                        grouped[j] = true;
                        cluster.items.add(items.get(j));
                    }
                }
                clusters.add(cluster);
            }
            return clusters;
        }
    }

    /** A cluster placed at its first item. */
    public static final class StaticCluster<T extends ClusterItem> implements Cluster<T> {
        private final LatLng position;
        final List<T> items = new ArrayList<>();

        StaticCluster(LatLng position) {
            this.position = position;
        }

        @Override
        public LatLng getPosition() {
            return position;
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
