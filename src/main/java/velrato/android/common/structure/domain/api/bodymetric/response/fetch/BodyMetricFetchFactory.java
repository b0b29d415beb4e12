/*
 * Supplies BodyMetricFetch instances for Dagger. get builds a new object on every call and runs
 * the members injector on it, so the parser and mapper fields are set before it is returned.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.fetch;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricFetchFactory implements Factory<BodyMetricFetch> {
  private final MembersInjector<BodyMetricFetch> membersInjector;

  private BodyMetricFetchFactory(MembersInjector<BodyMetricFetch> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public BodyMetricFetch get() {
    BodyMetricFetch instance = new BodyMetricFetch();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create is the only way to obtain the factory because the constructor is private.
   */
  public static Factory<BodyMetricFetch> create(MembersInjector<BodyMetricFetch> membersInjector) {
    return new BodyMetricFetchFactory(membersInjector);
  }
}
