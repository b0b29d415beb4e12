/*
 * Sets the api and localStore fields of a BodymetricDownloadSync from the two Providers handed to
 * create; no parent injector runs because the target only implements Single.OnSubscribe.
 */
package velrato.android.common.structure.domain.sync.bodymetric;

import javax.inject.Provider;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.db.bodymetrics.BodyMetricsDatabase;

public final class BodymetricDownloadSyncMembersInjector implements MembersInjector<BodymetricDownloadSync> {
  private final Provider<BodyMetricInteractor> apiProvider;
  private final Provider<BodyMetricsDatabase> localStoreProvider;

  @Override
  public final void injectMembers(BodymetricDownloadSync instance) {
    // Rejects a null target explicitly with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked once per injection, api first.
    instance.api = apiProvider.get();
    instance.localStore = localStoreProvider.get();
  }

  private BodymetricDownloadSyncMembersInjector(Provider<BodyMetricInteractor> apiProvider, Provider<BodyMetricsDatabase> localStoreProvider) {
    // These null checks run only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert localStoreProvider != null;
    this.localStoreProvider = localStoreProvider;
  }

  public static MembersInjector<BodymetricDownloadSync> create(Provider<BodyMetricInteractor> apiProvider, Provider<BodyMetricsDatabase> localStoreProvider) {
    return new BodymetricDownloadSyncMembersInjector(apiProvider, localStoreProvider);
  }
}
