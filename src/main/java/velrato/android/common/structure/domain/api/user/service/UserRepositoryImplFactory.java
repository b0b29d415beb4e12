/*
 * Produces UserRepositoryImpl instances for Dagger. Each get() builds a new instance and runs the
 * members injector on it before returning, so every instance it returns has its fields set.
 * Instances are obtained only through the static create method.
 */
package velrato.android.common.structure.domain.api.user.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class UserRepositoryImplFactory implements Factory<UserRepositoryImpl> {
  private final MembersInjector<UserRepositoryImpl> membersInjector;

  @Override
  public final UserRepositoryImpl get() {
    UserRepositoryImpl instance = new UserRepositoryImpl();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private UserRepositoryImplFactory(MembersInjector<UserRepositoryImpl> membersInjector) {
    // Asserts run only when assertions are enabled. Otherwise a null injector fails later, with a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<UserRepositoryImpl> create(MembersInjector<UserRepositoryImpl> membersInjector) {    return new UserRepositoryImplFactory(membersInjector);
  }
}
