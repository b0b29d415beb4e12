/*
 * Binds a scanner row's device name TextView by id into DeviceItemViewHolder and clears it on
 * reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class BLEDeviceScannerResultsAdapter$DeviceItemViewHolder$$ViewInjector<T extends BLEDeviceScannerResultsAdapter.DeviceItemViewHolder> implements ButterKnife.Injector<T>{
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.mName = finder.castView((View) finder.findRequiredView(source, R.id.device_name, "field 'mName'"), R.id.device_name, "field 'mName'");
  }

  /**
   * Clearing drops the holder's reference to the row's view.
   */
  @Override public void reset(T target) {
    target.mName = null;
  }
}
