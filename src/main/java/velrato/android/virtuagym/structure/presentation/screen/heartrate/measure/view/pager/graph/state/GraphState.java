/*
 * Holds the mutable state shared by three RxJava actions that drive a heart-rate graph page.
 * PauseAction and ResumeAction only flip the active flag. While active is true, ReadingsAction
 * converts each incoming list of HeartRateValue into DatedValue points, tracks the smallest and
 * largest elapsedSeconds seen so far, and pushes those changes and the points to graphView. The
 * members injector does not set graphView, so it must be assigned before readings arrive.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.HeartRateMeasureBus;
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.view.HeartRateGraphPageView;

import java.util.ArrayList;
import java.util.List;
import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;

public final class GraphState {

    /* package */
    boolean active;
    /* package */
    int minValue = Integer.MAX_VALUE;

    public int maxValue = 0;

    public HeartRateMeasureBus heartRateSource;

    public UserProfile userProfile;

    public HeartRateGraphPageView graphView;

    public rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    private List<DatedValue> points = new ArrayList<>();

    public static final class PauseAction implements rx.functions.Action1 {
        final GraphState state;

        public PauseAction(GraphState state) {
            this.state = state;
        }

        @Override
        public void call(Object ignored) {
            // Setting active to true lets ReadingsAction process lists again.
            state.active = true;
        }
    }

    public static final class ResumeAction implements rx.functions.Action1 {
        final GraphState state;

        public ResumeAction(GraphState state) {
            this.state = state;
        }

        /**
         * Marks the state inactive, so ReadingsAction drops every list until reactivated.
         */
        @Override
        public void call(Object ignored) {
            state.active = false;
        }
    }

    public static final class ReadingsAction implements rx.functions.Action1 {
        final GraphState state;

        public ReadingsAction(GraphState state) {
            this.state = state;
        }

        @Override
        public void call(Object object) {
            //noinspection unchecked
            List<HeartRateValue> values = (List<HeartRateValue>) object;
            if (!state.active) {
                return;
            }

            // A new list is built on every call, so showGraph receives only this call's readings.
            // An empty input still calls showGraph, with no points.
            List<DatedValue> points = new ArrayList<>();
            for (HeartRateValue heartRateValue : values) {
                // On a fresh state with elapsedSeconds 3, 5, 4: the minimum becomes 3 with one
                // showCurrentHeartRate(3) call, and the maximum goes to 3 and then 5, with two
                // setMaxHeartRate calls.
                if (heartRateValue.elapsedSeconds < state.minValue) {
                    state.minValue = heartRateValue.elapsedSeconds;
                    state.graphView.showCurrentHeartRate(state.minValue);
                }

                if (heartRateValue.elapsedSeconds > state.maxValue) {
                    state.maxValue = heartRateValue.elapsedSeconds;
                    state.graphView.setMaxHeartRate(state.maxValue);
                }

                points.add(new DatedValue(heartRateValue.elapsedSeconds, heartRateValue.value));
            }

            state.graphView.showGraph(points);
        }
    }
}
