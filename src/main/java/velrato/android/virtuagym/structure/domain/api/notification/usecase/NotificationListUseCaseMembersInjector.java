/*
 * Dagger members injector for NotificationListUseCase. It injects the ApiCallHelper superclass
 * fields first, then sets the response converter and the mapper from their providers.
 * responseProvider holds the superclass injector, and modelProvider supplies the
 * NotificationResponseConverter.
 */
package velrato.android.virtuagym.structure.domain.api.notification.usecase;

import dagger.MembersInjector;

import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.virtuagym.structure.domain.api.notification.response.NotificationResponseConverter;
import velrato.android.virtuagym.structure.domain.model.notification.NotificationMapper;

import javax.inject.Provider;

public final class NotificationListUseCaseMembersInjector implements MembersInjector<NotificationListUseCase> {
  private final MembersInjector<ApiCallHelper> responseProvider;

  private final Provider<NotificationResponseConverter> modelProvider;

  private final Provider<NotificationMapper> mapperProvider;

  @Override
  public void injectMembers(NotificationListUseCase instance) {
    // A null instance is rejected with a NullPointerException before any injector or provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    responseProvider.injectMembers(instance);
    // get is called on every injection, so each use case receives whatever instance the provider
    // returns at that moment.
    instance.responseSource = modelProvider.get();
    instance.mapper = mapperProvider.get();
  }

  private NotificationListUseCaseMembersInjector(
      MembersInjector<ApiCallHelper> responseProvider,
      Provider<NotificationResponseConverter> modelProvider,
      Provider<NotificationMapper> mapperProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails at the first injection.
    assert responseProvider != null;
    this.responseProvider = responseProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<NotificationListUseCase> create(
      MembersInjector<ApiCallHelper> responseProvider,
      Provider<NotificationResponseConverter> modelProvider,
      Provider<NotificationMapper> mapperProvider) {
    return new NotificationListUseCaseMembersInjector(
        responseProvider, modelProvider, mapperProvider);
  }
}
