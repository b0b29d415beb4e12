/*
 * Tracks which body metrics the user wants shown, as pending additions and removals on top of the
 * set stored in prefs. getMetricKeys previews the merged result, saveMetrics writes it back and
 * empties the pending sets, and clearChanges just discards them.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.Set;
import java.util.TreeSet;

public final class MetricSelectionState {
    public Set<String> selectedMetrics = new TreeSet<>();
    public Set<String> deselectedMetrics = new TreeSet<>();
    private Set<String> defaultMetrics = new TreeSet<>();

    public MetricSelectionState() {
        defaultMetrics = velrato.android.common.AppBase.prefs.getSelectedMetrics();
    }

    /**
     * Stored metric keys with the pending changes applied.
     */
    public final Set<String> getMetricKeys() {
        Set<String> keys = new TreeSet<>();

        // Example: stored {chest, weight}, selected {waist} and deselected {weight} give {chest,
        // waist}. Removals run last, so a key in both pending sets ends up removed.
        keys.addAll(defaultMetrics);

        for (String metric : selectedMetrics)
            keys.add(metric);

        for (String metric : deselectedMetrics)
            keys.remove(metric);

        return keys;
    }

    public final void addMetric(BodyMetricDefinition metric) {
        // Removing the key from deselectedMetrics first keeps a re-added key from being stripped
        // by getMetricKeys, which applies removals last.
        deselectedMetrics.remove(metric.type);
        selectedMetrics.add(metric.type);
    }

    public final void saveMetrics() {
        for (String type : selectedMetrics)
            defaultMetrics.add(type);

        for (String type : deselectedMetrics)
            defaultMetrics.remove(type);

        velrato.android.common.AppBase.prefs.setSelectedMetrics(defaultMetrics);
        // Read back after writing, so defaultMetrics matches what prefs returns.
        defaultMetrics = velrato.android.common.AppBase.prefs.getSelectedMetrics();

        clearChanges();
    }

    public final void clearChanges() {
        selectedMetrics.clear();
        deselectedMetrics.clear();
    }
}
