/*
 * Supplies GraphState objects. Each get call constructs a new instance and runs the given members
 * injector on it before returning, so no instance is shared between calls.
 */
package velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.pager.graph.state;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GraphStateFactory implements Factory<GraphState> {
  private final MembersInjector<GraphState> membersInjector;

  @Override
  public GraphState get() {
    GraphState instance = new GraphState();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private GraphStateFactory(MembersInjector<GraphState> membersInjector) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<GraphState> create(MembersInjector<GraphState> membersInjector) {  
      return new GraphStateFactory(membersInjector);
  }
}
