/*
 * Dagger factory for BodyMetricDefinitionLoader. Each get builds a new loader with the no-argument
 * constructor, then lets the members injector fill its injected fields before returning it, so
 * callers never receive an instance whose database field is still unset by injection.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionLoaderFactory implements Factory<BodyMetricDefinitionLoader> {
  private final MembersInjector<BodyMetricDefinitionLoader> membersInjector;

  private BodyMetricDefinitionLoaderFactory(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final BodyMetricDefinitionLoader get() {
    BodyMetricDefinitionLoader instance = new BodyMetricDefinitionLoader();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionLoader> create(MembersInjector<BodyMetricDefinitionLoader> membersInjector) {
    return new BodyMetricDefinitionLoaderFactory(membersInjector);
  }
}
