/*
 * Dagger factory for BodyMetricDefinitionStorage. get calls the public constructor, which already
 * takes the database from the application component. It then runs the members injector so injected
 * fields are set before the new instance is returned, and each call yields a separate object.
 */
package velrato.android.common.structure.domain.db.bodymetric;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BodyMetricDefinitionStorageFactory implements Factory<BodyMetricDefinitionStorage> {
  private final MembersInjector<BodyMetricDefinitionStorage> membersInjector;

  private BodyMetricDefinitionStorageFactory(MembersInjector<BodyMetricDefinitionStorage> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public final BodyMetricDefinitionStorage get() {
    BodyMetricDefinitionStorage instance = new BodyMetricDefinitionStorage();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BodyMetricDefinitionStorage> create(MembersInjector<BodyMetricDefinitionStorage> membersInjector) {
    return new BodyMetricDefinitionStorageFactory(membersInjector);
  }
}
