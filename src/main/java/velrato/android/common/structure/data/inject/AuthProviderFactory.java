/*
 * Dagger-style factory that creates a DataStore with its no-argument constructor and then runs the
 * members injector on it, so each get returns a fresh, injected instance.
 */
package velrato.android.common.structure.data.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AuthProviderFactory implements Factory<DataStore> {
  private final MembersInjector<DataStore> DataStoreMembersInjector;

  private AuthProviderFactory(MembersInjector<DataStore> DataStoreMembersInjector) {
    assert DataStoreMembersInjector != null;
    this.DataStoreMembersInjector = DataStoreMembersInjector;
  }

  @Override
  public DataStore get() {
    DataStore instance = new DataStore();
    // Injection must follow construction, and the context field stays unset until this call
    // returns.
    DataStoreMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DataStore> create(
      MembersInjector<DataStore> DataStoreMembersInjector) {
    return new AuthProviderFactory(DataStoreMembersInjector);
  }
}
