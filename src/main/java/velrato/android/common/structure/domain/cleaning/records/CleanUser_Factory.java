/*
 * Dagger factory for CleanUser: each get() creates a new instance and injects its members before
 * handing it out.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUser_Factory implements Factory<CleanUser> {
  private final MembersInjector<CleanUser> membersInjector;

  @Override
  public final CleanUser get() {
    CleanUser instance = new CleanUser();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanUser_Factory(MembersInjector<CleanUser> membersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanUser> create(MembersInjector<CleanUser> membersInjector) {
    return new CleanUser_Factory(membersInjector);
  }
}
