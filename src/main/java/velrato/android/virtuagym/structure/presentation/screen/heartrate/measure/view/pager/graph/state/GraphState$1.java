package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

public final class GraphState$1 implements rx.functions.Action1 {
  final GraphState state;

  public GraphState$1(GraphState state) {
    this.state = state;
  }

  /**
   * Marks the state active; the argument is ignored.
   */
  @Override
  public void call(Object ignored) {
    state.active = true;
  }
}
