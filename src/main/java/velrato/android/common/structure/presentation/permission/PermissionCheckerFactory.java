/*
 * Builds a PermissionChecker for Dagger: get() creates a fresh instance and has the members
 * injector set its context field before returning it, so each call yields a separate checker ready
 * for its permission checks.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionCheckerFactory implements Factory<PermissionChecker> {
  private final MembersInjector<PermissionChecker> membersInjector;

  private PermissionCheckerFactory(MembersInjector<PermissionChecker> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionChecker get() {
    PermissionChecker instance = new PermissionChecker();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionChecker> create(MembersInjector<PermissionChecker> membersInjector) {
    return new PermissionCheckerFactory(membersInjector);
  }
}
