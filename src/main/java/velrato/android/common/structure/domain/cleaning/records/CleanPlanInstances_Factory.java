/*
 * Dagger factory for CleanPlanInstances: get() constructs a new instance, injects its members, and
 * returns it, so each call gives a distinct object.
 */
package velrato.android.common.structure.domain.cleaning.records;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CleanPlanInstances_Factory implements Factory<CleanPlanInstances> {
  private final MembersInjector<CleanPlanInstances> membersInjector;

  @Override
  public final CleanPlanInstances get() {
    CleanPlanInstances instance = new CleanPlanInstances();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private CleanPlanInstances_Factory(MembersInjector<CleanPlanInstances> membersInjector) {
    // Checked only when Java assertions are enabled; a null injector otherwise fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<CleanPlanInstances> create(MembersInjector<CleanPlanInstances> membersInjector) {
    return new CleanPlanInstances_Factory(membersInjector);
  }
}
