/*
 * Sets the database, api and localStore fields of a DeletedBodymetricsSender from three Providers
 * passed to create; the target extends no injected parent type, so no parent injector runs.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsQuery;

public final class DeletedBodymetricsSenderMembersInjector implements MembersInjector<DeletedBodymetricsSender> {
  private final Provider<BodyMetricsQuery> databaseProvider;
  private final Provider<BodyMetricInteractor> apiProvider;
  private final Provider<BodyMetricsDatabase> localStoreProvider;

  @Override
  public final void injectMembers(DeletedBodymetricsSender instance) {
    // A null target is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; the target's call uses database for the query and
    // api for the server calls, so both must be set first.
    instance.database = databaseProvider.get();
    instance.api = apiProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  private DeletedBodymetricsSenderMembersInjector(Provider<BodyMetricsQuery> databaseProvider, Provider<BodyMetricInteractor> apiProvider, Provider<BodyMetricsDatabase> localStoreProvider) {
    // Checked only with assertions enabled.
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<DeletedBodymetricsSender> create(Provider<BodyMetricsQuery> databaseProvider, Provider<BodyMetricInteractor> apiProvider, Provider<BodyMetricsDatabase> localStoreProvider) {
    return new DeletedBodymetricsSenderMembersInjector(databaseProvider, apiProvider, localStoreProvider);
  }
}
