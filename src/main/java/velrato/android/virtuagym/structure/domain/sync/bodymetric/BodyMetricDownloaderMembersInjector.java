/*
 * Fills the @Inject fields of a BodyMetricDownloader. injectMembers rejects null, injects the
 * inherited BodymetricDownloadSync fields through the parent injector, then takes a
 * CoachClientBodyMetricsApi from its provider. Instances exist only through the static create,
 * because the constructor is private.
 */
package velrato.android.virtuagym.structure.domain.sync.bodymetric;

import velrato.android.common.structure.domain.sync.bodymetric.BodymetricDownloadSync;
import velrato.android.virtuagym.structure.domain.api.coach.client.request2.CoachClientBodyMetricsApi;

public final class BodyMetricDownloaderMembersInjector implements dagger.MembersInjector<BodyMetricDownloader> {
  private final dagger.MembersInjector<BodymetricDownloadSync> parentInjector;
  private final javax.inject.Provider<CoachClientBodyMetricsApi> apiProvider;

  @Override
  public void injectMembers(BodyMetricDownloader instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields of BodymetricDownloadSync are injected before clientApi, the only @Inject field declared
    // in BodyMetricDownloader.
    this.parentInjector.injectMembers(instance);
    // A fresh provider.get on each injection. Whether two downloaders share one api object
    // therefore depends on how the provider is scoped, and BodyMetricSync later writes the
    // selected client into this api's client field.
    instance.clientApi = apiProvider.get();
  }

  private BodyMetricDownloaderMembersInjector(
        dagger.MembersInjector<BodymetricDownloadSync> parentInjector,
        javax.inject.Provider<CoachClientBodyMetricsApi> apiProvider) {

    assert parentInjector != null;

    this.parentInjector = parentInjector;

    assert apiProvider != null;

    this.apiProvider = apiProvider;
  }

  public static dagger.MembersInjector<BodyMetricDownloader> create(
        dagger.MembersInjector<BodymetricDownloadSync> parentInjector,
        javax.inject.Provider<CoachClientBodyMetricsApi> apiProvider) {
    return new BodyMetricDownloaderMembersInjector(parentInjector, apiProvider);
  }
}
