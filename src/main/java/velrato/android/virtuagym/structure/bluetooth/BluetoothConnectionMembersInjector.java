/*
 * Fills a BluetoothConnection's context, adapter wrapper and BluetoothManager after construction;
 * the first two come from providers.
 */
package velrato.android.virtuagym.structure.bluetooth;

import android.bluetooth.BluetoothManager;
import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BluetoothConnectionMembersInjector implements MembersInjector<BluetoothConnection> {
  private final Provider<Context> context;
  private final Provider<BluetoothAdapterWrapper> adapterWrapperProvider;

  @Override
  public final void injectMembers(BluetoothConnection instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context is assigned first, because the BluetoothManager lookup below reads it from the
    // instance.
    instance.context = context.get();
    // Each injection asks the provider again, so whether connections share one wrapper depends on
    // that provider. The wrapper's app-enabled flag is static, so it is shared either way.
    instance.adapterWrapper = adapterWrapperProvider.get();
    instance.bluetoothManager = (BluetoothManager) instance.context.getSystemService(Context.BLUETOOTH_SERVICE);
  }

  private BluetoothConnectionMembersInjector(Provider<Context> context, Provider<BluetoothAdapterWrapper> adapterWrapperProvider) {
    assert context != null;
    this.context = context;
    assert adapterWrapperProvider != null;
    this.adapterWrapperProvider = adapterWrapperProvider;
  }

  public static MembersInjector<BluetoothConnection> create(Provider<Context> context, Provider<BluetoothAdapterWrapper> adapterWrapperProvider) {	
    return new BluetoothConnectionMembersInjector(context, adapterWrapperProvider);
  }
}
