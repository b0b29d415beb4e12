/*
 * Resolves which body metric definition is selected. It checks the stored choice against the
 * metric keys enabled in prefs and falls back to the first loaded definition. getSelectedMetric
 * reads and validates the choice; saveSelected stores one under a prefs key and announces it on
 * BodyMetricEvents.
 */
package velrato.android.common.structure.presentation.progresstracker.presenter;

import android.text.TextUtils;

import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionLoader;
import velrato.android.common.structure.domain.db.bodymetric.BodyMetricDefinitionStorage;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;

import java.util.List;

public final class SelectedMetricResolver {

    public BodyMetricDefinitionLoader bodyMetricDefinitionLoader;
    BodyMetricDefinitionStorage metricDefinitionStore;
    UserProfile userSession;

    private static boolean isAvailable(String key) {
        return AppBase.prefs.getSelectedMetrics().contains(key);
    }

    private BodyMetricDefinition getFirstMetric() {
        List<BodyMetricDefinition> metrics = bodyMetricDefinitionLoader.loadAll();
        // Needs at least one loaded definition; on an empty list, List.get(0) throws
        // IndexOutOfBoundsException.
        return metrics.get(0);
    }

    public final void saveSelected(BodyMetricDefinition metric) {
        boolean isValid = isAvailable(metric.type),
                isEmpty = !isValid;

        if (isEmpty) {
            // The fallback definition is not itself checked against the enabled keys.
            metric = getFirstMetric();
        }

        AppBase.prefs.setString("usersettings.selected_metric_1", metric.type);
        BodyMetricEvents.getInstance().emitMetricDefinition();
    }

    public final BodyMetricDefinition getSelectedMetric() {
        BodyMetricDefinition metric = null;
        String metricId = UserProfile.getSelectedMetric();
        boolean isValid = !TextUtils.isEmpty(metricId) && isAvailable(metricId);

        if (isValid) {
            metric = metricDefinitionStore.findByType(metricId);
        }

        if (metric == null) {
            metric = getFirstMetric();
            // Example: the stored "waist" is not among the enabled keys, so the first loaded
            // definition is returned, stored and broadcast. A plain read can therefore emit a
            // metric-definition event.
            saveSelected(metric);
        }

        return metric;
    }
}
