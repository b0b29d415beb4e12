/*
 * Dagger factory for CleanUserBodymetrics: get() constructs a new instance, injects its members,
 * and returns it, so each call yields a separate object.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanUserBodymetrics_Factory implements Factory<CleanUserBodymetrics> {
  private final MembersInjector<CleanUserBodymetrics> membersInjector;

  @Override
  public final CleanUserBodymetrics get() {
    CleanUserBodymetrics instance = new CleanUserBodymetrics();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanUserBodymetrics_Factory(MembersInjector<CleanUserBodymetrics> membersInjector) {
    // Checked only with Java assertions enabled; otherwise a null injector fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanUserBodymetrics> create(MembersInjector<CleanUserBodymetrics> membersInjector) {
    return new CleanUserBodymetrics_Factory(membersInjector);
  }
}
