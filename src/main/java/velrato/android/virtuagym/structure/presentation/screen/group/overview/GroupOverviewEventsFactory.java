/*
 * Creates GroupOverviewEvents instances for dependency injection. get constructs one and runs the
 * stored members injector on it before returning it. The channel's subject is static, so every
 * instance produced here uses the same stream.
 */
package velrato.android.virtuagym.structure.presentation.screen.group.overview;

import dagger.internal.Factory;
import dagger.MembersInjector;

public final class GroupOverviewEventsFactory implements Factory<GroupOverviewEvents> {
  private final MembersInjector<GroupOverviewEvents> eventsProvider;

  @Override
  public GroupOverviewEvents get() {
    GroupOverviewEvents instance = new GroupOverviewEvents();
    // Injection still runs even though publish and subscribe are static and use no instance state.
    eventsProvider.injectMembers(instance);
    return instance;
  }

  public static Factory<GroupOverviewEvents> create(
      MembersInjector<GroupOverviewEvents> eventsProvider) {
    return new GroupOverviewEventsFactory(eventsProvider);
  }

  private GroupOverviewEventsFactory(MembersInjector<GroupOverviewEvents> eventsProvider) {
    assert eventsProvider != null;
    this.eventsProvider = eventsProvider;
  }
}
