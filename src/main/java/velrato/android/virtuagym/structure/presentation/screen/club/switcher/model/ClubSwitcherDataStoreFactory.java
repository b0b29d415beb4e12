/*
 * Dagger Factory for ClubSwitcherDataStore. Each get call builds a fresh data store and injects
 * its mapper holder and user profile fields before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.club.switcher.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClubSwitcherDataStoreFactory implements Factory<ClubSwitcherDataStore> {
  private final MembersInjector<ClubSwitcherDataStore> membersInjector;

  /**
   * No instance is reused; every call creates and injects a new data store.
   */
  @Override
  public final ClubSwitcherDataStore get() {
    ClubSwitcherDataStore instance = new ClubSwitcherDataStore();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private ClubSwitcherDataStoreFactory(MembersInjector<ClubSwitcherDataStore> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  /**
   * Needed because the constructor is private.
   */
  public static Factory<ClubSwitcherDataStore> create(MembersInjector<ClubSwitcherDataStore> membersInjector) {
    return new ClubSwitcherDataStoreFactory(membersInjector);
  }
}
