/*
 * Supplies ActivityInstanceRepository instances for dependency injection: get builds one with the
 * no-argument constructor and then runs the stored members injector on it, so the mapper,
 * definition provider and calorie calculator are set before the instance is handed out.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceRepositoryFactory implements Factory<ActivityInstanceRepository> {
  private final MembersInjector<ActivityInstanceRepository> membersInjector;

  @Override public ActivityInstanceRepository get() {
    ActivityInstanceRepository instance = new ActivityInstanceRepository();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityInstanceRepositoryFactory(
      MembersInjector<ActivityInstanceRepository> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityInstanceRepository> create(
      MembersInjector<ActivityInstanceRepository> membersInjector) {
    return new ActivityInstanceRepositoryFactory(membersInjector);
  }
}
