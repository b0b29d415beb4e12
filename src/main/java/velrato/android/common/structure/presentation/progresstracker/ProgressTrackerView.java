/*
 * Contract that the progress tracker screen implements so presenter-side code can drive it. It
 * covers the progress indicator, title and header, messages and errors, and the empty state. It
 * also covers the metric picker with its selected keys, the metric list with one highlighted
 * definition, and the chart and graph dialogs.
 */
package velrato.android.common.structure.presentation.progresstracker;

import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.ui.dialog.ValueDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;

import java.util.List;
import java.util.Set;

public interface ProgressTrackerView {

    void showProgress();

    void hideProgress();

    void showTitle(String title);

    void showHeader(String header);

    /**
     * stringId is a colour value, not a string resource id: the screens tint with it.
     */
    void showMessage(int stringId);

    void showError(int stringId);

    void showEmptyState();

    void hideEmptyState();

    void showChart(int weight, OkCancelDialog.DialogListener dialogListener);

    /**
     * selectedMetrics holds metric type keys, the same kind of Set that
     * MetricSelectionState.getMetricKeys returns. availableMetrics are the definitions to offer.
     */
    void showMetricSelection(Set<String> selectedMetrics, List<BodyMetricDefinition> availableMetrics);

    void openMetricPicker();

    void closeMetricPicker();

    void showSelectedMetricKeys(Set<String> selectedMetrics);

    void showMetrics(List<BodyMetricDefinition> metrics, BodyMetricDefinition selectedMetric);

    void showGraph(ValueDialog valueDialog);
}
