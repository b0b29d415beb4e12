package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

public final class GraphState$2 implements rx.functions.Action1 {
  final GraphState state;

  public GraphState$2(GraphState state) {
    this.state = state;
  }

  /**
   * Marks the state inactive, so GraphState$3 drops every list until reactivated.
   */
  @Override
  public void call(Object ignored) {
    state.active = false;
  }
}
