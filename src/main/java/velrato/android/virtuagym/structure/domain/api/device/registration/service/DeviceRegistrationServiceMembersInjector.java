/*
 * Injects a DeviceRegistrationService. It first delegates the inherited ApiCallHelper members to
 * their own injector and then sets the mapper field from its provider. The factory calls this
 * right after construction. Null arguments are checked only by asserts and a null instance by an
 * explicit exception.
 */
package velrato.android.virtuagym.structure.domain.api.device.registration.service;

import dagger.MembersInjector;
import velrato.android.common.structure.data.api.helper.ApiCallHelper;
import velrato.android.virtuagym.structure.domain.model.mapping.PairMapper;

import javax.inject.Provider;

public final class DeviceRegistrationServiceMembersInjector implements MembersInjector<DeviceRegistrationService> {
  private final MembersInjector<ApiCallHelper> apiCallHelperMembersInjector;
  private final Provider<PairMapper> mapperProvider;

  @Override
  public final void injectMembers(DeviceRegistrationService instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent members first, so the ApiCallHelper state that the service's calls rely on is ready
    // before the subclass field.
    apiCallHelperMembersInjector.injectMembers(instance);
    // A new get is made on each injection; whether instances are shared depends on how the
    // provider is bound.
    instance.mapper = mapperProvider.get();
  }

  private DeviceRegistrationServiceMembersInjector(MembersInjector<ApiCallHelper> apiCallHelperMembersInjector, Provider<PairMapper> mapperProvider) {  
    assert apiCallHelperMembersInjector != null;
    this.apiCallHelperMembersInjector = apiCallHelperMembersInjector;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  public static MembersInjector<DeviceRegistrationService> create(MembersInjector<ApiCallHelper> apiCallHelperMembersInjector, Provider<PairMapper> mapperProvider) {
      return new DeviceRegistrationServiceMembersInjector(apiCallHelperMembersInjector, mapperProvider);
  }
}
