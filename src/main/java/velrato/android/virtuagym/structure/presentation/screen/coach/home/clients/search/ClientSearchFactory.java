/*
 * Builds a ClientSearch with its no-argument constructor, then runs the given members injector on
 * it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ClientSearchFactory implements Factory<ClientSearch> {
  private final MembersInjector<ClientSearch> provider;

  private ClientSearchFactory(MembersInjector<ClientSearch> provider) {
    assert provider != null;
    this.provider = provider;
  }

  @Override
  public ClientSearch get() {
    ClientSearch instance = new ClientSearch();
    // The database fields are set only here, so loadClients must not be called before injection.
    provider.injectMembers(instance);
    return instance;
  }

  public static Factory<ClientSearch> create(MembersInjector<ClientSearch> provider) {
    return new ClientSearchFactory(provider);
  }
}
