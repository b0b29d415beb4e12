/*
 * Drives the progress graph screen. On subscribe it registers for four event streams and refreshes
 * once, and every later event triggers another full refresh. A refresh reloads entries into the
 * shared ProgressTrackerPresenter state, then hands the GraphView its chart data, axis formatter,
 * latest-value text, delta text, time frame name and legend visibility, and redraws it. graphState
 * and the formatters come from GraphPresenterInjector, but the caller must assign graphView before
 * subscribe, because refresh uses it at once.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.edition.Edition;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.timeframe.ProgressTrackerPresenter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.progresstracker.formatting.BodyMetricLabelFormatter;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.view.graph.GraphView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Presents the body metric graph.
 */
public final class GraphPresenter {

    private BodyMetricEvents bodyMetricEvents;

    /**
     * The injector does not set this field, so it must be non-null before subscribe or refresh
     * runs.
     */
    public GraphView graphView;
    public ProgressTrackerPresenter graphState;
    public BodyMetricLabelFormatter valueFormatter;
    DurationAxisFormatter durationFormatter;
    DeltaFormatter deltaFormatter;
    DateFormatter dateFormatter;

    /**
     * Holds every subscription made in subscribe; each call to subscribe adds four more.
     */
    public List<Subscription> subscriptions = new ArrayList<>();

    public GraphPresenter() {
        bodyMetricEvents = BodyMetricEvents.getInstance();
    }

    public void subscribe() {
        // Listen to multiple events on the event bus which indicate that the graph should be refreshed
        subscriptions.add(bodyMetricEvents.onMetricDefinitionChanged(new RefreshObserver()));
        subscriptions.add(bodyMetricEvents.onMetricDefinition(new RefreshObserver()));
        subscriptions.add(bodyMetricEvents.onSelectedMetric(new RefreshObserver()));
        subscriptions.add(bodyMetricEvents.onRefresh(new RefreshObserver()));

        // Load the initial data
        refresh();
    }

    /**
     * Refreshes the graph whenever an event arrives.
     */
    final class RefreshObserver implements Action1 {

        /**
         * The event payload is ignored, so any event on the four streams leads to a complete
         * reload, not an incremental update.
         */
        @Override
        public final void call(Object o) {
            refresh();
        }
    }

    public final void refresh() {
        // Reload the metrics and pass them to the graph
        graphState.entries = graphState.loadEntries();
        // buildProgressData and the delta step below both read graphState.entries, so the reload
        // on the line above must come first.
        graphView.showProgress(graphState.bodyMetricMapper.buildProgressData(graphState.entries, graphState.trackerSet.getSelectedMetric()), graphState.resolveTimeFrame());

        BodyMetricDefinition selectedDefinition = graphState.trackerSet.getSelectedMetric();
        // Only duration metrics get the duration axis formatter; every other unit type passes
        // null.
        if (selectedDefinition.unitType == BodyMetricDefinition.UnitType.DURATION) {
            setAxisFormatter(durationFormatter);
        } else {
            setAxisFormatter(null);
        }

        // Update 'latest value' header
        String valueText = "-";
        String type = graphState.trackerSet.getSelectedMetric().type;
        BodyMetric latestMetric = graphState.recordDatabase.getLatest(type);
        if (latestMetric != null) {
            BodyMetricDefinition definition = graphState.trackerSet.getSelectedMetric();
            valueText = valueFormatter.formatMetric(latestMetric, definition);
        }
        graphView.setValueText(valueText);

        // Set the "delta" text: difference between the first and the last metric
        List<BodyMetric> metrics = graphState.entries;
        Float deltaValue;
        // A delta needs at least two entries; with zero or one, deltaText stays empty. Example:
        // entries that convert to 80.0 first and 77.5 last give 77.5 - 80.0 = -2.5, always the
        // last minus the first in list order.
        if (metrics.size() >= 2) {
            BodyMetricDefinition definition = graphState.trackerSet.getSelectedMetric();
            BodyMetric firstMetric = metrics.get(0);
            BodyMetric lastMetric = metrics.get(metrics.size() - 1);
            float firstValue = graphState.unitConverter.convertValue(firstMetric, definition);
            deltaValue = graphState.unitConverter.convertValue(lastMetric, definition) - firstValue;
        } else {
            deltaValue = null;
        }
        String deltaText = "";
        if (deltaValue != null) {
            BodyMetricDefinition definition = graphState.trackerSet.getSelectedMetric();
            TimeFrame timeFrame = graphState.resolveTimeFrame();
            deltaText = DeltaFormatter.format(deltaValue, timeFrame, definition);
        }
        graphView.setDeltaText(deltaText);

        // Set the currently selected timeframe
        graphView.setSelectedTimeFrameText(graphState.resolveTimeFrame().name);

        // Redraw runs only after the chart data, axis formatter and all texts have been set.
        redraw();

        boolean readOnly = graphState.trackerSet.getSelectedMetric().readOnly;
        boolean proOnly = graphState.trackerSet.getSelectedMetric().pro;
        // Any edition other than PRO counts as notPro.
        boolean notPro = graphState.analyticsTracker != Edition.PRO;
        // && binds tighter than ||. The call-out's edit and delete controls are hidden for a
        // read-only definition, and for a pro-only one outside PRO.
        if (readOnly || proOnly && notPro) {
            graphView.hideLegend();
        } else {
            // Example: a PRO user viewing a pro-only definition that is not read-only reaches this
            // branch.
            graphView.showLegend();
        }
    }

    /**
     * A null argument is valid here; non-duration metrics pass it.
     */
    private void setAxisFormatter(YAxisValueFormatter formatter) {
        graphView.setValueFormatter(formatter);
    }

    /**
     * Redraws the view without reloading data, unlike refresh.
     */
    public final void redraw() {
        graphView.redraw();
    }
}
