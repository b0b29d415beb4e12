/*
 * Scans for Bluetooth LE devices and lists those with a usable name that matches an optional
 * regular expression, handing a tapped device to the caller's listener. setupViews binds the
 * views, injects bluetoothController and registers with the event bus. onAttachedToWindow then
 * either shows the location dialog (Android M and up with location off) or enables Bluetooth and
 * starts a scan that stops after 20 seconds. Scan results are posted to the main thread, filtered,
 * de-duplicated by address and shown through a fresh list adapter. Detaching stops the scan and
 * releases the bus and Rx subscriptions; dismissing also calls disableIfEnabledByApp three seconds
 * later.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.crashlytics.android.Crashlytics;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.virtuagym.EventBus;
import velrato.android.virtuagym.di.VirtuagymComponents;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.presentation.widget.dialog.EnableLocationDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.LocationSettingsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BLEDeviceScannerDialog extends CancelDialog {

    @InjectView(R.id.progress) ProgressBar mLoadingIndicator;
    @InjectView(R.id.device_scanner_list) ListView mDeviceList;
    /**
     * Regular expression the whole device name must match; null or empty accepts every named
     * device.
     */
    private String nameFilter;
    private BLEDeviceScannerResultsAdapter.OnDeviceClickListener deviceClickListener;
    private rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();
    /**
     * Devices found so far, kept across adapter rebuilds; each entry has a distinct address.
     */
    private List<BLEDevice> devices = new ArrayList<>();
    BluetoothAdapterWrapper bluetoothController;
    BluetoothAdapter.LeScanCallback scanCallback;
    /**
     * True from the moment a scan is requested until stopScan; the 20-second timer and dismiss
     * check it before stopping.
     */
    boolean scanning;

    @Override
    protected int getContentLayout() {
        return R.layout.dialog_devices_scanner;
    }

    public BLEDeviceScannerDialog(Context context, String nameFilter, BLEDeviceScannerResultsAdapter.OnDeviceClickListener
            deviceClickListener) {
        super(context);

        setTitle(R.string.device_scanning_title);

        this.deviceClickListener = deviceClickListener;
        this.nameFilter = nameFilter;
    }



    @Override
    protected void setupViews() {

        ButterKnife.inject(this);
        VirtuagymComponents.createViewComponent(content).inject(this);

        EventBus.getInstance().register(this);
    }

    @Override
    public void onAttachedToWindow() {

        updateDeviceList();

        // A new callback is made on each attach and kept in scanCallback, because stopScan must
        // pass the same instance to stopLeScan.
        scanCallback = new DeviceScanCallback(nameFilter);

        // With location off on M and later no scan starts here; the location dialog's OK dismisses
        // this dialog and its cancel cancels it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isLocationEnabled()) {
            EnableLocationDialog enableLocationDialog = new EnableLocationDialog(getContext());
            enableLocationDialog.setListener(new LocationSettingsListener() {
                @Override
                public void onOkClicked(Dialog dialog) {
                    super.onOkClicked(dialog);
                    BLEDeviceScannerDialog.this.dismiss();
                }

                @Override
                public void onCancelClicked(Dialog dialog) {
                    super.onCancelClicked(dialog);
                    BLEDeviceScannerDialog.this.cancel();
                }
            });

            enableLocationDialog.show();

        } else {

            subscriptions.add(bluetoothController.enable().subscribe(new rx.functions.Action1() {
                @Override
                public void call(Object isEnabled) {
                    // scanning is set even when the adapter turns out not to be enabled, so the
                    // spinner still shows and the timeout still calls stopScan.
                    if ((Boolean) isEnabled) {

                        scanning = true;

                        if (bluetoothController.isEnabled()) {
                            bluetoothController.adapter.startLeScan(scanCallback);
                        }

                        mLoadingIndicator.setVisibility(View.VISIBLE);

                        // Stop scanning after 20 seconds.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (scanning) {
                                    stopScan();
                                }
                            }
                        }, 20000);
                    }
                }
            }, new ErrorAction()));
        }

        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Called without checking scanning, so a scan still running when the window goes away is
        // stopped.
        stopScan();
        EventBus.getInstance().unregister(this);
        subscriptions.clear();
    }

    @Override
    public void applyButtonColors() {
        super.applyButtonColors();
        // Tints the indeterminate spinner with the accent colour; SRC_IN keeps its shape and
        // replaces its colour.
        mLoadingIndicator.getIndeterminateDrawable().setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
    }

    final class DeviceScanCallback implements BluetoothAdapter.LeScanCallback {

        private String nameFilter;

        public DeviceScanCallback(String filter) {
            nameFilter = filter;
        }

        @Override
        public void onLeScan(final BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {

            // Needs to run on ui thread, as it calls updateDeviceList().
            new Handler(Looper.getMainLooper()).post(
                    new Runnable() {
                        @Override
                        public void run() {
                            Crashlytics.log("name :" + bluetoothDevice.getName());
                            Crashlytics.log("address :" + bluetoothDevice.getAddress());
                            Crashlytics.log("bluetoothClass :" + bluetoothDevice.getBluetoothClass());
                            Crashlytics.log("bondState :" + bluetoothDevice.getBondState());
                            Crashlytics.log("type :" + bluetoothDevice.getType());
                            Crashlytics.log("uuids :" + Arrays.toString(bluetoothDevice.getUuids()));
                            Crashlytics.log("----------------");

                            // A missing or empty name, or the literal text "null", excludes the
                            // device; String.matches needs the whole name to match, so "HRM.*"
                            // accepts "HRM Pro" but not "My HRM".
                            boolean hasNameFilter = !TextUtils.isEmpty(nameFilter);
                            boolean isNameSet = !TextUtils.isEmpty(bluetoothDevice.getName()) && !bluetoothDevice.getName().equals("null");

                            // Add the device to our list if it has a name and either no filter is set or we have a match
                            if (isNameSet && (!hasNameFilter || bluetoothDevice.getName().matches(nameFilter))) {
                                // Duplicate check
                                for (int counter = 0; counter < devices.size(); counter++) {
                                    // Devices are told apart by address, so the first name seen
                                    // for an address is the one kept.
                                    if (devices.get(counter).address.equals(bluetoothDevice.getAddress())) {
                                        return;
                                    }
                                }
                                BLEDevice bleDevice = new BLEDevice(bluetoothDevice.getName(), bluetoothDevice.getAddress());
                                devices.add(bleDevice);
                                // !WARNING! We want this to happen on the UI thread. Might crash otherwise!
                                updateDeviceList();
                            }
                        }
                    }
            );
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private boolean isLocationEnabled() {

        int locationMode = 0;

        try {
            // A missing setting leaves locationMode at 0, which, like LOCATION_MODE_OFF, counts as
            // disabled.
            locationMode = Settings.Secure.getInt(getContext().getContentResolver(), Settings.Secure.LOCATION_MODE);
        } catch (Settings.SettingNotFoundException e) {
            e.printStackTrace();
        }

        return locationMode != 0;
    }

    private void updateDeviceList() {

        // A new adapter is set on each change, wrapping the same devices list.
        BLEDeviceScannerResultsAdapter adapter = new BLEDeviceScannerResultsAdapter(getContext(), devices, deviceClickListener);
        mDeviceList.setAdapter(adapter);
    }

    final void stopScan() {
        scanning = false;
        // stopLeScan is called only while the adapter is enabled, but the spinner is hidden in
        // every case.
        if (bluetoothController.isEnabled()) {
            bluetoothController.adapter.stopLeScan(scanCallback);
        }
        mLoadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void dismiss() {

        // Ends an active scan before the Bluetooth disable is queued and the dialog closes.
        if (scanning) {
            stopScan();
        }

        // Disable bluetooth after a delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs three seconds after dismiss, on the looper of the thread that called
                // dismiss.
                bluetoothController.disableIfEnabledByApp();
            }
        }, 3000);

        super.dismiss();
    }
}
