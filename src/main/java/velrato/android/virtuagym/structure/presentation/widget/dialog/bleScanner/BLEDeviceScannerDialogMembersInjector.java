/*
 * Fills BLEDeviceScannerDialog's injected members: the CancelDialog base members first, then
 * bluetoothController from its provider. Instances come only from create.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import dagger.MembersInjector;

import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;

import javax.inject.Provider;

public final class BLEDeviceScannerDialogMembersInjector implements MembersInjector<BLEDeviceScannerDialog> {
  private final MembersInjector<CancelDialog> baseInjector;
  private final Provider<BluetoothAdapterWrapper> controllerProvider;

  private BLEDeviceScannerDialogMembersInjector(MembersInjector<CancelDialog> baseInjector, Provider<BluetoothAdapterWrapper> controllerProvider) {  
    assert baseInjector != null;
    this.baseInjector = baseInjector;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public void injectMembers(BLEDeviceScannerDialog instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance throws before anything is set; bluetoothController has to be in place before
    // onAttachedToWindow, stopScan or dismiss use it.
    baseInjector.injectMembers(instance);
    instance.bluetoothController = controllerProvider.get();
  }

  public static MembersInjector<BLEDeviceScannerDialog> create(MembersInjector<CancelDialog> baseInjector, Provider<BluetoothAdapterWrapper> controllerProvider) {  
    return new BLEDeviceScannerDialogMembersInjector(baseInjector, controllerProvider);
  }
}
