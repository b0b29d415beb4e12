/*
 * Supplies ActivityRecordFactory instances: get() creates a new factory on every call and runs the
 * members injector on it, so its mappers can read the injected units, profile and origin.
 */
package velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityRecordFactoryCreator implements Factory<ActivityRecordFactory> {
  private final MembersInjector<ActivityRecordFactory> membersInjector;

  @Override
  public final ActivityRecordFactory get() {
    ActivityRecordFactory instance = new ActivityRecordFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityRecordFactoryCreator(MembersInjector<ActivityRecordFactory> membersInjector) {
    // This check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityRecordFactory> create(
      MembersInjector<ActivityRecordFactory> membersInjector) {    return new ActivityRecordFactoryCreator(membersInjector);  }

}
