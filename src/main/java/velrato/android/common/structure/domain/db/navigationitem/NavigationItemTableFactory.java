/*
 * Supplies NavigationItemTable objects for injection. Every get call creates a new table object
 * and passes it to the stored members injector before returning it.
 */
package velrato.android.common.structure.domain.db.navigationitem;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NavigationItemTableFactory implements Factory<NavigationItemTable> {
  private final MembersInjector<NavigationItemTable> membersInjector;

  @Override
  public final NavigationItemTable get() {
    NavigationItemTable instance = new NavigationItemTable();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private NavigationItemTableFactory(MembersInjector<NavigationItemTable> membersInjector) {  
    // The null check is an assert, so it has effect only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<NavigationItemTable> create(MembersInjector<NavigationItemTable> membersInjector) {
    return new NavigationItemTableFactory(membersInjector);
  }
}
