/*
 * Supplies ActivityInstanceReader instances for dependency injection: get builds a reader with its
 * no-argument constructor and runs the stored members injector on it, so a returned reader already
 * has its mapper and user profile set.
 */
package velrato.android.common.structure.domain.db.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceReaderFactory implements Factory<ActivityInstanceReader> {
  private final MembersInjector<ActivityInstanceReader> repository;

  @Override public ActivityInstanceReader get() {
    ActivityInstanceReader instance = new ActivityInstanceReader();
    repository.injectMembers(instance);
    return instance;
  }

  private ActivityInstanceReaderFactory(MembersInjector<ActivityInstanceReader> repository) {
    assert repository != null;
    this.repository = repository;
  }

  public static Factory<ActivityInstanceReader> create(
      MembersInjector<ActivityInstanceReader> repository) {
    return new ActivityInstanceReaderFactory(repository);
  }
}
