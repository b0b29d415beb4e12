/*
 * Assigns the injectable fields of a NavigationItemInsert. The inherited InsertOperation fields go
 * through a wrapped members injector, then navigationItemMapper comes from a provider. Only the
 * static create method builds one, since the constructor is private.
 */
package velrato.android.common.structure.domain.db.navigationitem.operation;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.query.InsertOperation;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItem;
import velrato.android.common.structure.domain.model.club.navigationitem.NavigationItemMapper;
import javax.inject.Provider;

public final class NavigationItemInsertMembersInjector implements MembersInjector<NavigationItemInsert> {
  private final MembersInjector<InsertOperation<NavigationItem>> membersInjector;
  private final Provider<NavigationItemMapper> navigationItemMapperProvider;

  @Override
  public final void injectMembers(NavigationItemInsert instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  
    // Superclass injection comes first, so the base fields are ready before the subclass field is
    // set.
    membersInjector.injectMembers(instance);
    instance.navigationItemMapper = navigationItemMapperProvider.get();
  }

  private NavigationItemInsertMembersInjector(MembersInjector<InsertOperation<NavigationItem>> membersInjector, Provider<NavigationItemMapper> navigationItemMapperProvider) {  
    // Null arguments are caught only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert navigationItemMapperProvider != null;
    this.navigationItemMapperProvider = navigationItemMapperProvider;
  }

  public static MembersInjector<NavigationItemInsert> create(MembersInjector<InsertOperation<NavigationItem>> membersInjector, Provider<NavigationItemMapper> navigationItemMapperProvider) {
    return new NavigationItemInsertMembersInjector(membersInjector, navigationItemMapperProvider);
  }
}
