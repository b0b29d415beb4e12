/*
 * Supplies a new ActivityInstanceFactory on every get(). Each one is built with the no-argument
 * constructor and filled by the given MembersInjector before it is returned, so a returned factory
 * already has its fields set.
 */
package velrato.android.common.structure.domain.model.activityinstance;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ActivityInstanceFactoryProvider implements Factory<ActivityInstanceFactory> {
  private final MembersInjector<ActivityInstanceFactory> membersInjector;

  @Override
  public final ActivityInstanceFactory get() {
    ActivityInstanceFactory instance = new ActivityInstanceFactory();
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Private; instances come only from create.
   */
  private ActivityInstanceFactoryProvider(MembersInjector<ActivityInstanceFactory> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<ActivityInstanceFactory> create(
      MembersInjector<ActivityInstanceFactory> membersInjector) {
    return new ActivityInstanceFactoryProvider(membersInjector);
  }
}
