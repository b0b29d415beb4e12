/*
 * Binds BLEDeviceScannerDialog's progress bar and device list by id when ButterKnife.inject runs
 * in setupViews, and nulls them again on reset.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import velrato.android.virtuagym.pro.anc.R;

public class BLEDeviceScannerDialog$$ViewInjector<T extends BLEDeviceScannerDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, naming the quoted field, if the layout lacks the id.
    target.mLoadingIndicator = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'mLoadingIndicator'"), R.id.progress, "field 'mLoadingIndicator'");
    target.mDeviceList = finder.castView((View) finder.findRequiredView(source, R.id.device_scanner_list, "field 'mDeviceList'"), R.id.device_scanner_list, "field 'mDeviceList'");
  }

  @Override public void reset(T target) {
    target.mLoadingIndicator = null;
    target.mDeviceList = null;
  }
}
