/*
 * Dagger Factory for GraphPresenter: get constructs a new presenter, whose constructor fetches the
 * BodyMetricEvents instance. It then runs the members injector to fill graphState and the
 * formatters before returning the presenter.
 */
package velrato.android.common.structure.presentation.progresstracker.graph.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class GraphPresenterFactory implements Factory<GraphPresenter> {
  private final MembersInjector<GraphPresenter> membersInjector;

  @Override
  public GraphPresenter get() {
    GraphPresenter instance = new GraphPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GraphPresenter> create(MembersInjector<GraphPresenter> membersInjector) {  
      return new GraphPresenterFactory(membersInjector); 
  }

  private GraphPresenterFactory(MembersInjector<GraphPresenter> membersInjector) {  
    // Enforced only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

}
