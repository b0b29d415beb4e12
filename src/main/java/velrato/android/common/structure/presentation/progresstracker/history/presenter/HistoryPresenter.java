package velrato.android.common.structure.presentation.progresstracker.history.presenter;

import android.database.Cursor;

import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.MetricSelectionEvents;
import velrato.android.common.structure.presentation.progresstracker.selection.BodyMetricSelection;
import velrato.android.common.structure.presentation.progresstracker.view.list.HistoryView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * A presenter for the view containing the history list.
 */
public final class HistoryPresenter {

    public HistoryView view;
    public BodyMetricSelection state;
    /**
     * Both event bus singletons are fetched in the constructor, before injection.
     */
    private BodyMetricEvents tracker;
    private MetricSelectionEvents dataStore;
    public List<Subscription> subscriptions = new ArrayList<>();

    public HistoryPresenter() {
        tracker = BodyMetricEvents.getInstance();
        dataStore = MetricSelectionEvents.getInstance();
    }

    /**
     * Registers all listeners and loads the list straight away. state and view must already be
     * set, and HistoryPresenterInjector sets only state.
     */
    public void subscribe() {
        subscriptions.add(tracker.onMetricDefinitionChanged(new RefreshObserver()));
        subscriptions.add(tracker.onMetricDefinition(new RefreshObserver()));
        subscriptions.add(tracker.onRefresh(new RefreshListener(this)));
        subscriptions.add(dataStore.onSelection(new SelectionListener()));
        subscriptions.add(tracker.onReload(new ReloadListener(this)));
        subscriptions.add(tracker.onCleared(new ClearedListener(this)));
        subscriptions.add(tracker.onSelectedMetric(new SelectedMetricListener(this)));

        loadMetrics();
    }

    /**
     * Keeps the selection in sync when list items are selected or de-selected and
     * switches the view's selection mode and actions accordingly.
     */
    private final class SelectionListener implements Action1 {

        @Override
        public void call(Object o) {
            // Assumes every onSelection event carries a MetricSelection. Any other payload throws
            // ClassCastException.
            MetricSelectionEvents.MetricSelection selectionEvent = (MetricSelectionEvents.MetricSelection) o;
            BodyMetric metric = selectionEvent.metric;
            if (selectionEvent.selected) {
                // Add the metric to the selection
                state.selection.metrics.add(metric);
                // A count of exactly 1 right after adding means this was the first selection, so
                // selection mode starts only once.
                if (state.getSelectedCount() == 1) {
                    // Start selection mode on the first selected item
                    view.startEditMode();

                    MetricSelectionEvents.emitClear();
                }
            } else /* item is de-selected */ {
                state.selection.metrics.remove(metric);
                // Deselecting the last item resets the list only when the view has content.
                if (state.getSelectedCount() == 0) {
                    reloadIfNeeded();
                }
            }

            // Show the multi-select actions when more than one item is selected
            if (state.getSelectedCount() > 1) {
                view.hideEditButton();
            } else {
                view.showEditButton();
            }
        }
    }

    final class RefreshObserver implements Action1 {

        @Override
        public void call(Object o) {
            loadMetrics();
        }
    }

    /**
     * Loads the metrics of the selected definition and displays them.
     */
    final void loadMetrics() {
        BodyMetricSelection currentState = state;
        String type = currentState.getSelectedDefinition().type;
        BodyMetricsQuery query = currentState.metricRepository;
        int userId = query.session.getUserId();
        // Selects rows of the selected type for the current user that are not marked deleted,
        // newest first. The type and user id are bound as arguments. In SQLite, "==" and "="
        // compare the same way.
        Cursor cursor = query.database.query("bodymetrics", null,
                String.format("%s == ? AND %s = ? AND %s == 0", "type", "user_id", "deleted"),
                new String[]{type, String.valueOf(userId)}, null, null, "timestamp " + BodyMetricsQuery.SortOrder.DESC);
        List<BodyMetric> metrics;
        try {
            metrics = BodyMetricsQuery.readAll(cursor);
        } finally {
            cursor.close();
        }
        // With no rows, the upgrade banner is left as it was.
        if (metrics.isEmpty()) {
            view.hideList();
            view.showEmptyView();
        } else {
            view.hideEmptyView();
            view.showList();
            view.showData(metrics, state.getSelectedDefinition());
            boolean readOnly = state.getSelectedDefinition().readOnly;
            boolean proOnly = state.getSelectedDefinition().pro;
            boolean notPro = state.settings != Edition.PRO;
            // && binds tighter than ||. Rows cannot be selected for edit or delete for a read-only
            // definition, nor for a pro-only one outside PRO.
            if (readOnly || proOnly && notPro) {
                view.hideCheckboxes();
            } else {
                view.showCheckboxes();
            }
        }
    }

    /**
     * Ends edit mode and, if it was on, resets the list.
     */
    public final void reloadIfNeeded() {
        if (view.stopEditMode()) {
            reset();
        }
    }

    /**
     * Clears the selection, reloads the metrics and emits a refresh event.
     */
    public final void reset() {
        // The steps run in order: clear the selection, reload the list, then emit the refresh
        // event.
        state.selection.metrics.clear();
        loadMetrics();

        MetricSelectionEvents.emitRefresh();
    }

    /** Refresh event: reload the list. */
    static final class RefreshListener implements Action1<Object> {
        private final HistoryPresenter presenter;

        RefreshListener(HistoryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            presenter.loadMetrics();
        }
    }

    /** Another metric was selected: reload the list. */
    static final class SelectedMetricListener implements Action1<Object> {
        private final HistoryPresenter presenter;

        SelectedMetricListener(HistoryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            presenter.loadMetrics();
        }
    }

    /** Reload event (tab change): an open edit mode ends and the list resets. */
    static final class ReloadListener implements Action1<Object> {
        private final HistoryPresenter presenter;

        ReloadListener(HistoryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            presenter.reloadIfNeeded();
        }
    }

    /** Cleared event (metric picker opened): an open edit mode ends and the list resets. */
    static final class ClearedListener implements Action1<Object> {
        private final HistoryPresenter presenter;

        ClearedListener(HistoryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void call(Object o) {
            presenter.reloadIfNeeded();
        }
    }
}
