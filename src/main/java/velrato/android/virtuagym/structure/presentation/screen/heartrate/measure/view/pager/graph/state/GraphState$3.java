package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

import velrato.android.common.structure.domain.model.heartrate.HeartRateValue;
import velrato.android.common.structure.presentation.progresstracker.timeframe.DatedValue;

import java.util.ArrayList;
import java.util.List;

public final class GraphState$3 implements rx.functions.Action1 {
  final GraphState state;

  public GraphState$3(GraphState state) {
    this.state = state;
  }

  /**
   * The argument must be a list of HeartRateValue; anything else throws ClassCastException.
   */
  @Override
  public void call(Object object) {
    //noinspection unchecked
    List<HeartRateValue> values = (List<HeartRateValue>) object;
    // Lists arriving while inactive are dropped whole; min and max stay unchanged.
    if (!state.active) {
      return;
    }

    // A new list each call, so the graph shows only this batch, while min and max persist across
    // calls and are reported only when a new extreme appears.
    List<DatedValue> points = new ArrayList<>();
    for (HeartRateValue heartRateValue : values) {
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
