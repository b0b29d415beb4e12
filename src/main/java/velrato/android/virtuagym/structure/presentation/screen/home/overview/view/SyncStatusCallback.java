/*
 * Reacts to a finished sync by starting follow-up syncs through the home screen's
 * OverviewPresenter: Google Fit first, then the NeoHealth One, then the NeoHealth Go. HomeActivity
 * creates one instance per resume and subscribes it to SyncEventBus, and onPause clears that
 * subscription. Each source is checked on its own, so one that is not ready never stops the
 * others. All collaborators are read from presenter fields at callback time, and an unset field
 * throws UninitializedPropertyAccessException.
 */
package velrato.android.virtuagym.structure.presentation.screen.home.overview.view;

import velrato.android.common.structure.domain.sync.SyncResultListener;
import velrato.android.virtuagym.structure.bluetooth.BluetoothAdapterWrapper;
import velrato.android.virtuagym.structure.domain.model.connection.googlefit.GoogleFitConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoBleController;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.go.NeoHealthGoDevice;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneCommandFactory;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.jstyle.device.one.NeoHealthOneDevice;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.googlefit.ActivityResultHandler;
import velrato.android.virtuagym.structure.presentation.screen.home.overview.presenter.OverviewPresenter;

import kotlin.jvm.internal.Intrinsics;

/**
 * After a sync has finished, starts syncing Google Fit and the connected NeoHealth devices.
 */
public final class SyncStatusCallback extends SyncResultListener {
    /**
     * Used only to reach the activity's presenter, which is read when the callback fires rather
     * than when this object is built.
     */
    final HomeActivity homeActivity;

    SyncStatusCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public final void onSyncFinished() {
        // Starts true and is cleared below when the Go device is not connected or has no stored
        // MAC address.
        boolean goDeviceReady = true;
        OverviewPresenter overviewPresenter = this.homeActivity.presenter;
        if (overviewPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        GoogleFitConnection googleFitConnection = overviewPresenter.connection;
        if (googleFitConnection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mGoogleFit");
        }
        // Google Fit syncs only when the connection reports connected and the static
        // isConnectionEnabled() also returns true; the null check between the two only guards the
        // field.
        if (googleFitConnection.isConnected()) {
            if (overviewPresenter.connection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mGoogleFit");
            }
            if (GoogleFitConnection.isConnectionEnabled()) {
                ActivityResultHandler activityResultHandler = overviewPresenter.connectionOverview;
                if (activityResultHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mGoogleFitController");
                }
                activityResultHandler.syncData();
            }
        }
        NeoHealthOneDevice oneDevice = overviewPresenter.oneDevice;
        if (oneDevice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthOne");
        }
        boolean oneDeviceReady;
        // The NeoHealth One syncs only if it is connected, paired (MAC stored), and Bluetooth is
        // enabled.
        if (oneDevice.isConnected()) {
            NeoHealthOneDevice connectedOneDevice = overviewPresenter.oneDevice;
            if (connectedOneDevice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthOne");
            }
            oneDeviceReady = connectedOneDevice.hasMacAddress();
        } else {
            oneDeviceReady = false;
        }
        if (oneDeviceReady) {
            // Bluetooth is checked only after the device checks pass; with Bluetooth off, nothing
            // is started for this device.
            BluetoothAdapterWrapper bluetoothAdapter = overviewPresenter.preferences;
            if (bluetoothAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBluetoothController");
            }
            if (bluetoothAdapter.isEnabled()) {
                NeoHealthOneCommandFactory oneController = overviewPresenter.oneDeviceState;
                if (oneController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthOneController");
                }
                NeoHealthOneDevice connectedOneDevice = overviewPresenter.oneDevice;
                if (connectedOneDevice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthOne");
                }
                // The controller clears its queue, then connects to the stored device address to sync.
                oneController.startConnect();
                NeoHealthOneCommandFactory syncingOneController = overviewPresenter.oneDeviceState;
                if (syncingOneController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthOneController");
                }
                syncingOneController.startSyncIfAvailable();
            }
        }
        NeoHealthGoDevice goDevice = overviewPresenter.goDevice;
        if (goDevice == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
        }
        // Follows the same readiness rule as the One (connected and a stored MAC address), written
        // here as a flag that defaults to true.
        if (goDevice.isConnected()) {
            NeoHealthGoDevice connectedGoDevice = overviewPresenter.goDevice;
            if (connectedGoDevice == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
            }
            if (!connectedGoDevice.hasMacAddress()) {
                goDeviceReady = false;
            }
        } else {
            goDeviceReady = false;
        }
        if (goDeviceReady) {
            BluetoothAdapterWrapper bluetoothAdapter = overviewPresenter.preferences;
            if (bluetoothAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBluetoothController");
            }
            // Reuses the same Bluetooth adapter check as the One, evaluated again for this device.
            if (bluetoothAdapter.isEnabled()) {
                NeoHealthGoBleController goController = overviewPresenter.goDeviceState;
                if (goController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGoController");
                }
                NeoHealthGoDevice connectedGoDevice = overviewPresenter.goDevice;
                if (connectedGoDevice == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGo");
                }
                // As with the One, startConnect runs before startSyncIfAvailable, and both calls
                // go through the presenter's Go controller field.
                goController.startConnect();
                NeoHealthGoBleController syncingGoController = overviewPresenter.goDeviceState;
                if (syncingGoController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mNeoHealthGoController");
                }
                syncingGoController.startSyncIfAvailable();
            }
        }
    }
}
