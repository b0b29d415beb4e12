/*
 * Dagger factory that builds a new Navigator on each get() call and fills its fields through the
 * supplied members injector before returning it.
 */
package velrato.android.virtuagym.structure.presentation.navigation;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigatorFactory implements Factory<Navigator> {
  private final MembersInjector<Navigator> membersInjector;

  private NavigatorFactory(MembersInjector<Navigator> membersInjector) {
    // This check runs only when JVM assertions are enabled, so otherwise a null injector would
    // first fail inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override
  public Navigator get() {
    Navigator instance = new Navigator();
    // Without this step, the activity and session fields would stay null and every navigation call
    // would fail.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Navigator> create(MembersInjector<Navigator> membersInjector) {
    return new NavigatorFactory(membersInjector);
  }
}
