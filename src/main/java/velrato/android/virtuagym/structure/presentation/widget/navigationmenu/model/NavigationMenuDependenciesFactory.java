/*
 * Builds a new NavigationMenuDependencies on every get call and fills its fields through the
 * supplied members injector before returning it. Instances come only from create, because the
 * constructor is private; its null check runs only when assertions are enabled.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationMenuDependenciesFactory implements Factory<NavigationMenuDependencies> {
  private final MembersInjector<NavigationMenuDependencies> membersInjector;

  private NavigationMenuDependenciesFactory(MembersInjector<NavigationMenuDependencies> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  @Override public NavigationMenuDependencies get() {
    NavigationMenuDependencies instance = new NavigationMenuDependencies();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NavigationMenuDependencies> create(MembersInjector<NavigationMenuDependencies> membersInjector) {
    return new NavigationMenuDependenciesFactory(membersInjector);
  }
}
