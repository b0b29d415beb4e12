package velrato.android.common.structure.domain.api.user.service;

import dagger.MembersInjector;
import velrato.android.common.structure.data.DataStore;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.common.structure.domain.api.bodymetric.interactor.BodyMetricInteractor;
import velrato.android.common.structure.domain.api.user.response.UserCurrentApiResponseType;
import velrato.android.common.structure.domain.model.bodymetric.BodyMetricMapper;
import velrato.android.common.structure.domain.model.useraccount.UserModelMapper;

import javax.inject.Provider;

/**
 * Assigns UserRepositoryImpl's package-private fields from providers. It first runs the
 * ApiCallHelper injector on the same instance, then pulls each collaborator from its provider. The
 * factory above calls it right after construction, and repository methods depend on these fields
 * being set. Whether each get() returns a shared or a new object depends on how the provider is
 * bound.
 */
public final class UserRepositoryMembersInjector implements MembersInjector<UserRepositoryImpl> {
  private final MembersInjector<ApiCallHelper> baseInjector;
  private final Provider<UserCurrentApiResponseType> responseHandlerProvider;
  private final Provider<UserModelMapper> jsonModelMapperProvider;
  private final Provider<BodyMetricMapper> bodyMetricMapperProvider;
  private final Provider<BodyMetricInteractor> bodyMetricRepositoryProvider;
  private final Provider<DataStore> sessionStoreProvider;

  @Override
  public final void injectMembers(UserRepositoryImpl instance) {
    // A null instance fails fast with a clear message instead of failing at the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is injected first, so ApiCallHelper's own dependencies, used by the inherited
    // execute, are in place alongside this class's.
    baseInjector.injectMembers(instance);
    instance.responseHandler = responseHandlerProvider.get();
    instance.jsonModelMapper = jsonModelMapperProvider.get();
    instance.bodyMetricMapper = bodyMetricMapperProvider.get();
    instance.bodyMetricRepository = bodyMetricRepositoryProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
  }

  private UserRepositoryMembersInjector(MembersInjector<ApiCallHelper> baseInjector,
      Provider<UserCurrentApiResponseType> responseHandlerProvider,
      Provider<UserModelMapper> jsonModelMapperProvider,
      Provider<BodyMetricMapper> bodyMetricMapperProvider,
      Provider<BodyMetricInteractor> bodyMetricRepositoryProvider,
      Provider<DataStore> sessionStoreProvider) {
    // These checks run only with assertions enabled. Without them, a null provider fails only when
    // injectMembers calls get() on it.
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert responseHandlerProvider != null;
    this.responseHandlerProvider = responseHandlerProvider;
    assert jsonModelMapperProvider != null;
    this.jsonModelMapperProvider = jsonModelMapperProvider;
    assert bodyMetricMapperProvider != null;
    this.bodyMetricMapperProvider = bodyMetricMapperProvider;
    assert bodyMetricRepositoryProvider != null;
    this.bodyMetricRepositoryProvider = bodyMetricRepositoryProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * This is the only way to build the injector, since the constructor is private. The arguments
   * are passed on in declaration order.
   */
  public static MembersInjector<UserRepositoryImpl> create(MembersInjector<ApiCallHelper> baseInjector, Provider<UserCurrentApiResponseType> responseHandlerProvider, Provider<UserModelMapper> jsonModelMapperProvider, Provider<BodyMetricMapper> bodyMetricMapperProvider, Provider<BodyMetricInteractor> bodyMetricRepositoryProvider, Provider<DataStore> sessionStoreProvider) {    return new UserRepositoryMembersInjector(baseInjector, responseHandlerProvider, jsonModelMapperProvider, bodyMetricMapperProvider, bodyMetricRepositoryProvider, sessionStoreProvider);
  }
}
