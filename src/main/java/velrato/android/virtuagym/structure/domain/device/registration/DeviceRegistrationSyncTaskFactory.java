/*
 * Builds DeviceRegistrationSyncTask objects through Dagger's Factory interface. get() constructs a
 * new task and passes it to the members injector, so each call returns a separate, injected task.
 */
package velrato.android.virtuagym.structure.domain.device.registration;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DeviceRegistrationSyncTaskFactory implements Factory<DeviceRegistrationSyncTask> {
  private final MembersInjector<DeviceRegistrationSyncTask> membersInjector;

  @Override
  public DeviceRegistrationSyncTask get() {
    DeviceRegistrationSyncTask instance = new DeviceRegistrationSyncTask();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private DeviceRegistrationSyncTaskFactory(
      MembersInjector<DeviceRegistrationSyncTask> membersInjector) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<DeviceRegistrationSyncTask> create(
      MembersInjector<DeviceRegistrationSyncTask> membersInjector) {
    return new DeviceRegistrationSyncTaskFactory(membersInjector);
  }
}
