/*
 * Dagger factory that constructs a new BluetoothAdapterWrapper on every get call. It has the
 * members injector fill the wrapper's context and adapter before returning it.
 */
package velrato.android.virtuagym.structure.bluetooth;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BluetoothAdapterWrapperFactory implements Factory<BluetoothAdapterWrapper> {
  private final MembersInjector<BluetoothAdapterWrapper> membersInjector;

  @Override
  public final BluetoothAdapterWrapper get() {
    BluetoothAdapterWrapper instance = new BluetoothAdapterWrapper();
    membersInjector.injectMembers(instance);
    return instance;
  }

  private BluetoothAdapterWrapperFactory(MembersInjector<BluetoothAdapterWrapper> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static Factory<BluetoothAdapterWrapper> create(MembersInjector<BluetoothAdapterWrapper> membersInjector) {	
    return new BluetoothAdapterWrapperFactory(membersInjector);
  }
}
