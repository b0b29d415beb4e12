/*
 * Dagger factory for ActivityHeartRateRepository: each get call builds a new repository with the
 * no-argument constructor, then runs the members injector to fill its fields before returning it.
 */
package velrato.android.common.structure.domain.api.activityheartratesession.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityHeartRateRepositoryFactory implements Factory<ActivityHeartRateRepository> {
  private final MembersInjector<ActivityHeartRateRepository> membersInjector;

  @Override
  public final ActivityHeartRateRepository get() {
    ActivityHeartRateRepository instance = new ActivityHeartRateRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityHeartRateRepositoryFactory(MembersInjector<ActivityHeartRateRepository> membersInjector){
    // Only checked when the JVM runs with assertions enabled; otherwise a null injector first
    // fails in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityHeartRateRepository> create(MembersInjector<ActivityHeartRateRepository> membersInjector){
    return new ActivityHeartRateRepositoryFactory(membersInjector);
  }
}
