/*
 * Builds a PermissionRequester for Dagger: get() creates a new instance and has the members
 * injector set its activity before returning it, so each call gives a separate requester with its
 * own subscription field.
 */
package velrato.android.common.structure.presentation.permission;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PermissionRequesterFactory implements Factory<PermissionRequester> {
  private final MembersInjector<PermissionRequester> membersInjector;

  private PermissionRequesterFactory(MembersInjector<PermissionRequester> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public PermissionRequester get() {
    PermissionRequester instance = new PermissionRequester();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PermissionRequester> create(
      MembersInjector<PermissionRequester> membersInjector) {
    return new PermissionRequesterFactory(membersInjector);
  }
}
