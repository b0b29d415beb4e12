/*
 * Dagger factory for DeviceRegistrationService. It builds the service with its no-argument
 * constructor and then runs the members injector, so each instance from get has its ApiCallHelper
 * members and mapper set.
 */
package velrato.android.virtuagym.structure.domain.api.device.registration.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeviceRegistrationServiceFactory implements Factory<DeviceRegistrationService> {
  private final MembersInjector<DeviceRegistrationService> deviceRegistrationServiceMembersInjector;

  @Override
  public final DeviceRegistrationService get() {
    DeviceRegistrationService instance = new DeviceRegistrationService();
    // Injection happens after construction, so the service's constructor cannot rely on injected
    // fields.
    deviceRegistrationServiceMembersInjector.injectMembers(instance);
    return instance;
  }

  private DeviceRegistrationServiceFactory(MembersInjector<DeviceRegistrationService> deviceRegistrationServiceMembersInjector) {  
    // The assert runs only when assertions are enabled; otherwise a null injector fails later,
    // inside get.
    assert deviceRegistrationServiceMembersInjector != null;
    this.deviceRegistrationServiceMembersInjector = deviceRegistrationServiceMembersInjector;
  }

  public static Factory<DeviceRegistrationService> create(MembersInjector<DeviceRegistrationService> deviceRegistrationServiceMembersInjector) {
      return new DeviceRegistrationServiceFactory(deviceRegistrationServiceMembersInjector);
  }
}
