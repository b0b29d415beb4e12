/*
 * Dagger factory for ActivityQueryMapper that creates a new mapper on each get(), so every caller
 * gets its own lastQueryTime, and passes the mapper to the members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.calendar._page.data;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityQueryMapperFactory implements Factory<ActivityQueryMapper> {
  private final MembersInjector<ActivityQueryMapper> membersInjector;

  @Override
  public final ActivityQueryMapper get() {
    ActivityQueryMapper instance = new ActivityQueryMapper();
    // With ActivityQueryMapperMembersInjector as the injector, this call fills activityRepository
    // from its provider.
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ActivityQueryMapperFactory(MembersInjector<ActivityQueryMapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityQueryMapper> create(
      MembersInjector<ActivityQueryMapper> membersInjector) {
    return new ActivityQueryMapperFactory(membersInjector);
  }
}
