/*
 * Dagger factory that creates a new BluetoothConnection on every get call and runs the members
 * injector on it. Each caller therefore gets its own connection with context, adapter wrapper and
 * Bluetooth manager already set.
 */
package velrato.android.virtuagym.structure.bluetooth;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BluetoothConnectionFactory implements Factory<BluetoothConnection> {
  private final MembersInjector<BluetoothConnection> membersInjector;

  @Override
  public final BluetoothConnection get() {
    BluetoothConnection instance = new BluetoothConnection();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BluetoothConnectionFactory(MembersInjector<BluetoothConnection> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BluetoothConnection> create(MembersInjector<BluetoothConnection> membersInjector) {	
    return new BluetoothConnectionFactory(membersInjector);
  }
}
