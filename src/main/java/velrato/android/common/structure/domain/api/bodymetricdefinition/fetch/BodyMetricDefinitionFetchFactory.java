/*
 * Supplies BodyMetricDefinitionFetch instances for Dagger. Each get creates a new fetch and runs
 * the members injector on it, which fills both the ApiCallHelper members and this class's own
 * fields before the instance is returned.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.fetch;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionFetchFactory implements Factory<BodyMetricDefinitionFetch> {
  private final MembersInjector<BodyMetricDefinitionFetch> membersInjector;

  private BodyMetricDefinitionFetchFactory(
      MembersInjector<BodyMetricDefinitionFetch> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricDefinitionFetch get() {
    BodyMetricDefinitionFetch instance = new BodyMetricDefinitionFetch();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * The constructor is private, so this static method is the only way to build the factory.
   */
  public static Factory<BodyMetricDefinitionFetch> create(
      MembersInjector<BodyMetricDefinitionFetch> membersInjector) {
    return new BodyMetricDefinitionFetchFactory(membersInjector);
  }
}
