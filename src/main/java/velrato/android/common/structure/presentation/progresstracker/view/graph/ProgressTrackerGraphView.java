/*
 * Abstract fragment that draws a body-metric progress chart with a tappable call-out and a
 * time-frame legend, and leaves state and logic to the GraphPresenter a subclass returns from
 * getPresenter. onCreateView inflates the layout and wires three groups of listeners. Legend
 * clicks open the time-frame dialog. The call-out's edit and delete buttons emit the selected
 * metric through BodyMetricEvents. Chart taps find the nearest entry and show its date and value
 * in the call-out. onViewCreated registers this fragment as the presenter's graphView, which those
 * listeners use. onResume subscribes the presenter again on resume and after each sync; onPause
 * unsubscribes everything and clears the presenter's list. The remaining GraphView methods are
 * thin setters the presenter calls to update the views.
 */
package velrato.android.common.structure.presentation.progresstracker.view.graph;

import android.graphics.PointF;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import velrato.android.virtuagym.pro.anc.R;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetric;
import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.common.structure.presentation.progresstracker.BodyMetricEvents;
import velrato.android.common.structure.presentation.progresstracker.formatting.DateFormatter;
import velrato.android.common.structure.presentation.progresstracker.graph.presenter.GraphPresenter;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValueSet;
import velrato.android.common.structure.presentation.progresstracker.timeframe.TimeFrame;
import velrato.android.common.structure.presentation.widget.sync.SyncFragment;
import velrato.android.common.ui.dialog.base.RadioDialog;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import rx.Subscription;

public abstract class ProgressTrackerGraphView extends SyncFragment implements GraphView {

    protected ProgressTrackerLineGraph graph;
    private View legendView;
    private TextView selectedTimeFrameView;
    protected TextView valueView;
    protected TextView deltaView;
    /**
     * Positioned over the chart in pixels by showCallOut; it holds the modifyControls that
     * showLegend and hideLegend toggle.
     */
    private CallOut callOut;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.progress_tracker_graph, container, false);
        graph = (ProgressTrackerLineGraph) rootView.findViewById(R.id.chart);
        callOut = (CallOut) rootView.findViewById(R.id.callout);
        legendView = rootView.findViewById(R.id.legend);
        selectedTimeFrameView = (TextView) rootView.findViewById(R.id.selected_time_frame);
        valueView = (TextView) rootView.findViewById(R.id.value);
        deltaView = (TextView) rootView.findViewById(R.id.delta);

        // The dialog is opened through presenter.graphView, which onViewCreated sets to this
        // fragment. It gets the selector's names and current index, so the active time frame
        // starts checked.
        legendView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {

                GraphPresenter presenter = getPresenter();
                presenter.graphView.showTimeFrameDialog(presenter.graphState.timeFrameSelector.getNames(),
                        presenter.graphState.timeFrameSelector.getSelectedIndex());
            }
        });

        // Both buttons act on graphState.latestEntry, which the chart tap handler below sets.
        // Delete wraps that single metric in a one-element list for emitMetricList.
        callOut.setListener(new CallOut.Listener() {
            @Override
            public final void onEditClicked() {

                BodyMetricEvents.emitMetric(getPresenter().graphState.latestEntry);
            }

            @Override
            public final void onDeleteClicked() {

                BodyMetricEvents.emitMetricList(Arrays.asList(new BodyMetric[]{getPresenter().graphState.latestEntry}));
            }
        });

        graph.setListener(new ChartListener() {
            @Override
            public final void onSingleTap(MotionEvent e) {

                // Get the closest entry at the touched position
                Entry entry = graph.dataSet.findNearestEntry(e.getX());
                // This index is used to read presenter.graphState.entries, so the graph data set
                // and that list must hold the same metrics in the same order.
                int position = graph.dataSet.getEntryIndex(entry);

                // Converts the entry's values to screen pixels against the right Y axis, the same
                // axis whose labels setValueFormatter configures. The call-out is placed at that
                // point.
                PointF entryPosition = graph.getPosition(entry, YAxis.AxisDependency.RIGHT);
                GraphPresenter presenter = getPresenter();
                // If position lies outside entries, get throws before anything is assigned.
                // latestEntry, the call-out texts and the call-out's visibility then stay as they
                // were.
                try {
                    BodyMetric bodyMetric = presenter.graphState.entries.get(position);
                    // Set before the texts so the call-out's edit and delete buttons act on the
                    // metric that was just tapped.
                    presenter.graphState.latestEntry = bodyMetric;
                    // The date uses the _1_JAN_1970 pattern in this view's locale and becomes the
                    // secondary line. The value is formatted for the tracker set's currently
                    // selected metric and becomes the primary line.
                    String date = DateFormatter.formatDate(DateFormatter.DateFormatPattern._1_JAN_1970,
                            bodyMetric.timestamp, presenter.graphView.getLocale());
                    presenter.graphView.setCallOutSecondaryValue(date);
                    String value = presenter.valueFormatter.formatMetric(bodyMetric, presenter.graphState.trackerSet.getSelectedMetric());
                    presenter.graphView.setCallOutPrimaryValue(value);
                    presenter.graphView.showCallOut(entryPosition.x, entryPosition.y);
                } catch (IndexOutOfBoundsException ignored) {
                    // No body metric at the touched index
                }
            }

            // Scaling or panning moves the touched point away, so the call-out is hidden in both
            // cases.
            @Override
            public final void onScale() {

                hideCallOut();
            }

            @Override
            public final void onTranslate() {

                hideCallOut();
            }
        });

        return rootView;
    }

    @Override
    public final void showTimeFrameDialog(List<String> timeFrames, int activeTimeFrameIndex) {

        // Picking an option first moves the selector to that index and then calls refresh, so the
        // presenter reloads using the new time frame.
        new TimeFrameDialog(getActivity(), timeFrames, new RadioDialog.SelectListener() {
            @Override
            public void onOptionSelected(int position) {

                GraphPresenter presenter = getPresenter();
                presenter.graphState.timeFrameSelector.select(position);
                presenter.refresh();
            }
        }, activeTimeFrameIndex).show();

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Every listener above and the presenter's own callbacks go through graphView, so it has
        // to be assigned here before any user interaction.
        getPresenter().graphView = this;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subscribes on every resume, and bindSync subscribes again each time a sync finishes so
        // newly synced metrics reach the graph.
        getPresenter().subscribe();

        bindSync(new SyncResultListener() {
            @Override
            public void onSyncFinished() {

                getPresenter().subscribe();
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        GraphPresenter presenter = getPresenter();
        // Unsubscribes only those still active, then empties the list so the next onResume starts
        // with no leftover subscriptions.
        for (Subscription subscription : presenter.subscriptions) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        presenter.subscriptions.clear();
    }

    @Override
    public final void showProgress(DatedValueSet graphData, TimeFrame timeFrame) {
        graph.showProgress(graphData, timeFrame);
    }

    @Override
    public final void showCallOut(float x, float y) {
        // The position is updated before the call-out is made visible, so it first appears at the
        // new point.
        callOut.updatePosition(x, y);
        callOut.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setCallOutPrimaryValue(String value) {
        callOut.setPrimaryValue(value);
    }

    @Override
    public final void setCallOutSecondaryValue(String value) {
        callOut.setSecondaryValue(value);
    }

    @Override
    public final Locale getLocale() {
        return getResources().getConfiguration().locale;
    }

    @Override
    public final void hideCallOut() {
        // INVISIBLE hides the call-out but keeps its place in the layout.
        callOut.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setValueText(String text) {
        valueView.setText(text);
    }

    @Override
    public final void setDeltaText(String text) {
        deltaView.setText(text);
    }

    @Override
    public final void setSelectedTimeFrameText(String timeFrameType) {
        selectedTimeFrameView.setText(timeFrameType);
    }

    @Override
    public final void setValueFormatter(YAxisValueFormatter formatter) {
        // Applies to the right axis, the one tap positions are mapped against.
        graph.getAxisRight().setValueFormatter(formatter);
    }

    @Override
    public final void showLegend() {
        // Shows the call-out's modifyControls rather than the legendView field; hideLegend sets
        // them GONE, which also frees their space.
        callOut.modifyControls.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideLegend() {
        callOut.modifyControls.setVisibility(View.GONE);
    }

    @Override
    public final void redraw() {
        graph.invalidate();
    }

    /**
     * Called on every listener event and lifecycle step, and nothing caches it. The graphView
     * assigned in onViewCreated is only seen later if the same presenter keeps being returned.
     */
    public abstract GraphPresenter getPresenter();
}
