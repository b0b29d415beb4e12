/*
 * Bundles the injected query, database, selection resolver, list holder and edition settings so
 * callers reach them through one object. The two getters read the currently selected definition
 * and how many metrics the list holder holds.
 */
package velrato.android.common.structure.presentation.progresstracker.selection;

import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricListHolder;
import velrato.android.common.structure.presentation.progresstracker.presenter.SelectedMetricResolver;

public final class BodyMetricSelection {

    BodyMetricsDatabase metricStore;

    public BodyMetricsQuery metricRepository;

    public SelectedMetricResolver metricSelector;

    public MetricListHolder selection;

    public Edition settings;

    public BodyMetricSelection() {

    }

    public BodyMetricDefinition getSelectedDefinition() {
        return metricSelector.getSelectedMetric();
    }

    /**
     * Requires injection first: selection is null after the no-argument constructor.
     */
    public int getSelectedCount() {
        return selection.metrics.size();
    }
}
