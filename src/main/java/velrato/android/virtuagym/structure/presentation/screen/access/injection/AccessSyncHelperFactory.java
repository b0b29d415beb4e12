/*
 * Builds each AccessSyncHelper with its no-argument constructor and hands it to the members
 * injector before returning it, so every get() call yields a fresh instance whose fields the
 * injector has filled.
 */
package velrato.android.virtuagym.structure.presentation.screen.access.injection;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Factory for AccessSyncHelper, a helper class encapsulating the sync flow after authentication.
 */
public final class AccessSyncHelperFactory implements Factory<AccessSyncHelper> {
  private final MembersInjector<AccessSyncHelper> membersInjector;

  @Override public final AccessSyncHelper get() {
    AccessSyncHelper instance = new AccessSyncHelper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private AccessSyncHelperFactory(MembersInjector<AccessSyncHelper> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector shows up only at the
    // first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<AccessSyncHelper> create(MembersInjector<AccessSyncHelper> membersInjector) {
    return new AccessSyncHelperFactory(membersInjector);
  }
}
