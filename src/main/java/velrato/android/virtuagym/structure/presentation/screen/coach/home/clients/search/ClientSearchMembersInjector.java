/*
 * Sets the two data fields of a ClientSearch from its providers. There is no supertype step, since
 * ClientSearch has no injected base class. injectMembers rejects a null instance, then asks each
 * provider once and stores the result.
 */
package velrato.android.virtuagym.structure.presentation.screen.coach.home.clients.search;

import dagger.MembersInjector;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientManager;
import velrato.android.virtuagym.structure.domain.db.coach.client.CoachClientRepository;

import javax.inject.Provider;

public final class ClientSearchMembersInjector implements MembersInjector<ClientSearch> {
  private final Provider<CoachClientRepository> databaseProvider;
  private final Provider<CoachClientManager> repositoryProvider;

  private ClientSearchMembersInjector(Provider<CoachClientRepository> databaseProvider, Provider<CoachClientManager> repositoryProvider) {
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(ClientSearch instance) {
    // A null search object fails here, before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The CoachClientRepository goes into the field named clientDatabase, and the
    // CoachClientManager goes into clientRepository; loadClients queries through clientDatabase.
    instance.clientDatabase = databaseProvider.get();
    instance.clientRepository = repositoryProvider.get();
  }

  public static MembersInjector<ClientSearch> create(Provider<CoachClientRepository> databaseProvider, Provider<CoachClientManager> repositoryProvider) {
      return new ClientSearchMembersInjector(databaseProvider, repositoryProvider);
  }
}
