/*
 * Supplies BodyCompositionChartMapper instances to the injection graph: get builds one with the
 * empty constructor and runs the members injector over it, so the converter, definition storage
 * and inherited fields are filled before it is returned. Each call to get yields a new instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.progressTracker.bodycomposition;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyCompositionChartMapperFactory implements Factory<BodyCompositionChartMapper> {
  private final MembersInjector<BodyCompositionChartMapper> membersInjector;

  private BodyCompositionChartMapperFactory(MembersInjector<BodyCompositionChartMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyCompositionChartMapper get() {
    BodyCompositionChartMapper chartMapper = new BodyCompositionChartMapper();
    membersInjector.injectMembers(chartMapper);
    return chartMapper;
  }

  public static Factory<BodyCompositionChartMapper> create(MembersInjector<BodyCompositionChartMapper> membersInjector) {
    return new BodyCompositionChartMapperFactory(membersInjector);
  }
}
