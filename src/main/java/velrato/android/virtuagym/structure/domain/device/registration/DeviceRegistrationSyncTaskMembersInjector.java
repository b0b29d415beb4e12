/*
 * Fills the package-private fields of a DeviceRegistrationSyncTask from Dagger providers. create
 * builds the injector from a SyncTask injector and two providers. injectMembers first fills
 * inherited fields, then takes the registration store and the registration service from their
 * providers. DeviceRegistrationSyncTaskFactory.get() calls a MembersInjector of this type right
 * after construction.
 */
package velrato.android.virtuagym.structure.domain.device.registration;

import dagger.MembersInjector;

import velrato.android.common.structure.domain.sync.task.SyncTask;
import velrato.android.virtuagym.structure.domain.api.device.registration.service.DeviceRegistrationService;
import velrato.android.virtuagym.structure.domain.deviceregistration.DeviceRegistration;

import javax.inject.Provider;

public final class DeviceRegistrationSyncTaskMembersInjector
    implements MembersInjector<DeviceRegistrationSyncTask> {
  private final MembersInjector<SyncTask> supertypeMembersInjector;

  private final Provider<DeviceRegistration> registrationStoreProvider;

  private final Provider<DeviceRegistrationService> registrationApiProvider;

  @Override
  public void injectMembers(DeviceRegistrationSyncTask instance) {
    // A null instance fails at once with a clear message instead of failing on the first field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited SyncTask fields are filled before this class's own fields.
    supertypeMembersInjector.injectMembers(instance);
    instance.registrationStore = registrationStoreProvider.get();
    instance.registrationApi = registrationApiProvider.get();
  }

  private DeviceRegistrationSyncTaskMembersInjector(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<DeviceRegistration> registrationStoreProvider,
      Provider<DeviceRegistrationService> registrationApiProvider) {
    // These asserts run only with JVM assertions enabled; without them a null provider is stored
    // and fails later, inside injectMembers.
    assert supertypeMembersInjector != null;
    this.supertypeMembersInjector = supertypeMembersInjector;
    assert registrationStoreProvider != null;
    this.registrationStoreProvider = registrationStoreProvider;
    assert registrationApiProvider != null;
    this.registrationApiProvider = registrationApiProvider;
  }

  public static MembersInjector<DeviceRegistrationSyncTask> create(
      MembersInjector<SyncTask> supertypeMembersInjector,
      Provider<DeviceRegistration> registrationStoreProvider,
      Provider<DeviceRegistrationService> registrationApiProvider) {
    return new DeviceRegistrationSyncTaskMembersInjector(supertypeMembersInjector, registrationStoreProvider, registrationApiProvider);
  }
}
