/*
 * Builds a new NavigationMenuItemAdapter on each get() call and passes it to the Dagger
 * MembersInjector before returning it, so its injected members are filled in first. Factory
 * instances come only from create, because the constructor is private.
 */
package velrato.android.virtuagym.structure.presentation.widget.navigationmenu.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationMenuItemAdapterFactory implements Factory<NavigationMenuItemAdapter> {
  private final MembersInjector<NavigationMenuItemAdapter> membersInjector;

  @Override
  public NavigationMenuItemAdapter get() {
    NavigationMenuItemAdapter instance = new NavigationMenuItemAdapter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NavigationMenuItemAdapterFactory(MembersInjector<NavigationMenuItemAdapter> membersInjector) {
    // This check runs only when Java assertions are enabled; otherwise a null injector fails at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NavigationMenuItemAdapter> create(MembersInjector<NavigationMenuItemAdapter> membersInjector) {
    return new NavigationMenuItemAdapterFactory(membersInjector);
  }
}
