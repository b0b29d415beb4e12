/*
 * Dagger factory for CleanClubs: each get() creates a new instance and injects its members before
 * returning it.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanClubs_Factory implements Factory<CleanClubs> {
  private final MembersInjector<CleanClubs> membersInjector;

  @Override
  public final CleanClubs get() {
    CleanClubs instance = new CleanClubs();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanClubs_Factory(MembersInjector<CleanClubs> membersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanClubs> create(MembersInjector<CleanClubs> membersInjector) {
    return new CleanClubs_Factory(membersInjector);
  }
}
