/*
 * Fills a BluetoothAdapterWrapper's context and adapter after construction.
 */
package velrato.android.virtuagym.structure.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Build;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BluetoothAdapterWrapperMembersInjector implements MembersInjector<BluetoothAdapterWrapper> {
  private final Provider<Context> context;

  @Override
  public final void injectMembers(BluetoothAdapterWrapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The context must be set first, because the adapter lookup below reads it from the instance.
    instance.context = context.get();
    final BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
    // From API 18 the adapter comes from the BluetoothManager system service; below that it comes
    // from getDefaultAdapter. The default adapter is queried in both cases. Either way the result
    // may be null on hardware without Bluetooth.
    instance.adapter = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? ((BluetoothManager) instance.context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter() : defaultAdapter;
  }

  private BluetoothAdapterWrapperMembersInjector(Provider<Context> context) {
    assert context != null;
    this.context = context;
  }

  public static MembersInjector<BluetoothAdapterWrapper> create(Provider<Context> context) {	
    return new BluetoothAdapterWrapperMembersInjector(context);
  }
}
