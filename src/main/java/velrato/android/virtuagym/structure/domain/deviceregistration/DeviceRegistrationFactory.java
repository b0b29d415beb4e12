/*
 * Dagger factory held as a single enum constant: create always returns that constant, and each get
 * call builds a new DeviceRegistration.
 */
package velrato.android.virtuagym.structure.domain.deviceregistration;

import dagger.internal.Factory;

public enum DeviceRegistrationFactory implements Factory<DeviceRegistration> {
  INSTANCE;

  @Override public DeviceRegistration get() {
    return new DeviceRegistration();
  }

  public static Factory<DeviceRegistration> create() {
    return INSTANCE;
  }
}
