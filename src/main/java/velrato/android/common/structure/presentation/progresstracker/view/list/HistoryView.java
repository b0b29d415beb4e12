package velrato.android.common.structure.presentation.progresstracker.view.list;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;

import java.util.List;

/**
 * View of the body metric history list, driven by HistoryPresenter.
 */
public interface HistoryView {

    void showEmptyView();

    void hideEmptyView();

    void showList();

    void hideList();

    void showData(List<BodyMetric> bodyMetrics, BodyMetricDefinition metric);

    void startEditMode();

    /**
     * Ends edit mode; false when it was not on.
     */
    boolean stopEditMode();

    void showCheckboxes();

    void hideCheckboxes();

    void showEditButton();

    void hideEditButton();
}
