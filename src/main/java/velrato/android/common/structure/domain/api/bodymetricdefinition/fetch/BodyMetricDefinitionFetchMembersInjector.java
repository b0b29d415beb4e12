/*
 * Fills a BodyMetricDefinitionFetch in two stages. First come the members it inherits from
 * ApiCallHelper, through the injector supplied for that class, then its own parser and mapper
 * fields from providers. create is the entry point because the constructor is private. Each
 * injectMembers call asks the providers again, so sharing between instances depends on how those
 * providers are scoped.
 */
package velrato.android.common.structure.domain.api.bodymetricdefinition.fetch;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.bodymetricdefinition.response.BodyMetricDefinitionResponseParser;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinitionMapper;

import javax.inject.Provider;

public final class BodyMetricDefinitionFetchMembersInjector
    implements MembersInjector<BodyMetricDefinitionFetch> {
  private final MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;

  private final Provider<BodyMetricDefinitionResponseParser> responseProvider;

  private final Provider<BodyMetricDefinitionMapper> storeProvider;

  private BodyMetricDefinitionFetchMembersInjector(
      MembersInjector<ApiCallHelper> apiCallHelperMembersInjector,
      Provider<BodyMetricDefinitionResponseParser> responseProvider,
      Provider<BodyMetricDefinitionMapper> storeProvider) {
    // The assert checks only run when assertions are enabled, so without them a null dependency is
    // first noticed at injection time.
    assert apiCallHelperMembersInjector != null;
    this.apiCallHelperMembersInjector = apiCallHelperMembersInjector;
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(BodyMetricDefinitionFetch instance) {
    // A null target is rejected before any injection step runs, including the superclass step.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, matching the order in which constructors build an
    // object, so inherited state is in place before this class's fields are set.
    apiCallHelperMembersInjector.injectMembers(instance);
    // The names differ between provider and field: responseProvider feeds responseParser and
    // storeProvider feeds bodyMetricDefinitionStore, so match them by type when editing.
    instance.responseParser = responseProvider.get();
    instance.bodyMetricDefinitionStore = storeProvider.get();
  }

  public static MembersInjector<BodyMetricDefinitionFetch> create(
      MembersInjector<ApiCallHelper> apiCallHelperMembersInjector,
      Provider<BodyMetricDefinitionResponseParser> responseProvider,
      Provider<BodyMetricDefinitionMapper> storeProvider) {
    return new BodyMetricDefinitionFetchMembersInjector(
        apiCallHelperMembersInjector, responseProvider, storeProvider);
  }
}
