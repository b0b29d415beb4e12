/*
 * Dagger factory for CleanUserActivities: get() builds a new instance and runs the members
 * injector on it before returning, so nothing is reused between calls.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserActivities_Factory implements Factory<CleanUserActivities> {
  private final MembersInjector<CleanUserActivities> membersInjector;

  @Override
  public final CleanUserActivities get() {
    CleanUserActivities instance = new CleanUserActivities();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanUserActivities_Factory(MembersInjector<CleanUserActivities> membersInjector) {
    // Checked only when assertions are enabled; a null injector otherwise surfaces on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanUserActivities> create(MembersInjector<CleanUserActivities> membersInjector) {
    return new CleanUserActivities_Factory(membersInjector);
  }
}
