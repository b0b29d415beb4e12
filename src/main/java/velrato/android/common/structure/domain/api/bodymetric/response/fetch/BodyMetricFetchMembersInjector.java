/*
 * Fills the two package-visible fields of a BodyMetricFetch from Dagger providers, one provider
 * per field. create wraps the providers. injectMembers asks each provider on every call, so
 * whether two fetches share a parser or mapper depends on how those providers are scoped.
 */
package velrato.android.common.structure.domain.api.bodymetric.response.fetch;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.api.bodymetric.response.parser.BodyMetricResponseParser;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;

import javax.inject.Provider;

public final class BodyMetricFetchMembersInjector implements MembersInjector<BodyMetricFetch> {
  private final Provider<BodyMetricResponseParser> responseParserProvider;

  private final Provider<BodyMetricMapper> bodyMetricStoreProvider;

  private BodyMetricFetchMembersInjector(
      Provider<BodyMetricResponseParser> responseParserProvider,
      Provider<BodyMetricMapper> bodyMetricStoreProvider) {
    // Each provider is checked before it is stored, but the assert only runs when assertions are
    // enabled at runtime.
    assert responseParserProvider != null;
    this.responseParserProvider = responseParserProvider;
    assert bodyMetricStoreProvider != null;
    this.bodyMetricStoreProvider = bodyMetricStoreProvider;
  }

  @Override
  public void injectMembers(BodyMetricFetch instance) {
    // A null target is rejected with an explicit message before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unlike the fetch classes that extend ApiCallHelper, this class has no superclass injector to
    // run first, so the two assignments can go in either order.
    instance.responseParser = responseParserProvider.get();
    instance.bodyMetricStore = bodyMetricStoreProvider.get();
  }

  public static MembersInjector<BodyMetricFetch> create(
      Provider<BodyMetricResponseParser> responseParserProvider,
      Provider<BodyMetricMapper> bodyMetricStoreProvider) {
    return new BodyMetricFetchMembersInjector(responseParserProvider, bodyMetricStoreProvider);
  }
}
