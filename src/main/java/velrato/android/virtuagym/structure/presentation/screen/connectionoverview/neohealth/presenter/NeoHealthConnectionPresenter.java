/*
 * Drives pairing of a NeoHealth device from the connection overview. When the permission result
 * grants everything, it shows a BLE scanner dialog. For the picked device it stores the device per
 * model and saves the connection's body metrics as the metric selection. It then either shows a
 * coaching info dialog or opens the device settings. Collaborators arrive by field injection, but
 * view is set from outside and must be present before a permission result is handled. Any
 * dismissal of the scanner, whether by pick or cancel, refreshes the overview.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.neohealth.presenter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.List;
import rx.functions.Action1;
import velrato.android.common.AppBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.common.structure.domain.task.AccentColor;
import velrato.android.common.structure.domain.model.bodymetricdefinition.BodyMetricDefinition;
import velrato.android.common.structure.domain.model.club.ClubFeatures;
import velrato.android.common.structure.presentation.permission.PermissionRequester;
import velrato.android.common.structure.presentation.permission.PermissionResult;
import velrato.android.common.structure.presentation.progresstracker.presenter.MetricSelectionState;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.base.CancelDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.NeoHealthConnection;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.NeoHealthOnyxManager;
import velrato.android.virtuagym.structure.domain.model.connection.neohealth.onyx.device.OnyxScale;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view.ConnectionOverviewView;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.items.ConnectionOverviewBuilder;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.refresh.ConnectionOverviewBus;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDevice;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerResultsAdapter;

public final class NeoHealthConnectionPresenter {
    public ConnectionOverviewBuilder interactor;
    Navigator navigator;
    AccentColor accentColor;
    ClubFeatures clubRepository;
    UserProfile userManager;
    DialogFactory dialogs;
    public PermissionRequester permissionRequester;
    Context context;

    /**
     * Replaced each time permission is granted; the click listener dismisses whatever dialog this
     * field holds at click time, not necessarily the one it was built with.
     */
    BLEDeviceScannerDialog scannerDialog;

    public ConnectionOverviewView view;

    /**
     * Only navigates; when reached from the scanner, the device details and metric selection have
     * already been saved.
     */
    public final void connectDevice(NeoHealthConnection neoHealthConnection) {
        navigator.openNeoHealthSettings(neoHealthConnection);
    }

    // Opens the BLE scanner once the permissions are granted, otherwise shows a dialog.
    public static final class ScanPermissionResultAction implements Action1<PermissionResult> {
        final NeoHealthConnectionPresenter presenter;
        final NeoHealthConnection connection;

        public ScanPermissionResultAction(NeoHealthConnectionPresenter presenter, NeoHealthConnection connection) {
            this.presenter = presenter;
            this.connection = connection;
        }

        @Override
        public final void call(PermissionResult permissionResult) {
            // If any permission is missing, an alert is shown instead of a scan.
            if (permissionResult.isAllGranted()) {
                BLEDeviceScannerResultsAdapter.OnDeviceClickListener listener = new BLEDeviceScannerResultsAdapter.OnDeviceClickListener() {
                    @Override
                    public final void onDeviceClicked(BLEDevice device) {
                        // Each model writes under its own preference keys, so pairing one model
                        // does not overwrite another. PULSE stores only the address and ONYX goes
                        // through its manager. A model outside these four cases stores nothing but
                        // still continues below.
                        switch (connection.getModel()) {
                            case ONE:
                                AppBase.prefs.setString("device.neo_health_one.name", device.name);
                                AppBase.prefs.setString("device.neo_health_one.mac_address", device.address);
                                break;
                            case GO:
                                AppBase.prefs.setString("device.neo_health_go.name", device.name);
                                AppBase.prefs.setString("device.neo_health_go.mac_address", device.address);
                                break;
                            case PULSE:
                                AppBase.prefs.setString("device.neo_health_pulse.mac_address", device.address);
                                break;
                            case ONYX:
                                NeoHealthOnyxManager.saveDevice(device.name, device.address);
                                break;
                        }
                        // Every definition the builder returns for this connection goes into a
                        // fresh selection state, which is then saved; an empty list still leads to
                        // a save.
                        List<BodyMetricDefinition> bodyMetricDefinitions = presenter.interactor.getBodyMetricDefinitions(connection);
                        MetricSelectionState selectionState = new MetricSelectionState();
                        for (BodyMetricDefinition addMetric : bodyMetricDefinitions) {
                            selectionState.addMetric(addMetric);
                        }
                        selectionState.saveMetrics();
                        // Dismissing fires ScannerDismissListener, which triggers the overview
                        // refresh.
                        presenter.scannerDialog.dismiss();
                        // Only an OnyxScale connection for a user with coaching features stops at
                        // the info dialog without opening settings; every other case navigates.
                        if (presenter.userManager.hasCoachingFeatures() && connection instanceof OnyxScale) {
                            presenter.dialogs.createTitledMessageDialog(R.string.info, R.string.neo_health_onyx_coach_info).show();
                        } else {
                            presenter.connectDevice(connection);
                        }
                    }
                };
                // The connection's device name pattern goes to the scanner dialog. Both listeners
                // are attached before the view shows it, so an immediate cancel or dismiss is
                // still handled.
                presenter.scannerDialog = new BLEDeviceScannerDialog(presenter.context, connection.getDeviceNamePattern(), listener);
                presenter.scannerDialog.listener = new ScannerCancelListener(presenter);
                presenter.scannerDialog.setOnDismissListener(new ScannerDismissListener(presenter));
                presenter.view.showBleScannerDialog(presenter.scannerDialog);
            } else {
                // Both buttons only close the alert; nothing retries the permission request here.
                OkCancelDialog.DialogListener listener2 = new OkCancelDialog.DialogListener() {
                    @Override
                    public final void onOkClicked(Dialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public final void onCancelClicked(Dialog dialog) {
                        dialog.cancel();
                    }
                };
                presenter.view.showAlertDialog(listener2);
            }
            // Runs in both branches, after the scanner or the alert has been handed to the view.
            presenter.permissionRequester.unsubscribe();
        }
    }

    /**
     * Cancel button of the BLE scanner dialog (without a listener the button does nothing): cancels
     * the dialog, which stops the scan on its way out.
     */
    public static final class ScannerCancelListener implements CancelDialog.CancelListener {
        final NeoHealthConnectionPresenter presenter;

        public ScannerCancelListener(NeoHealthConnectionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onCancelled(Dialog dialog) {
            dialog.cancel();
        }
    }

    /**
     * Once the scanner dialog is gone (a device was picked and stored, or the scan was cancelled),
     * the connection overview is told to reload through ConnectionOverviewBus.
     */
    public static final class ScannerDismissListener implements DialogInterface.OnDismissListener {
        final NeoHealthConnectionPresenter presenter;

        public ScannerDismissListener(NeoHealthConnectionPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public final void onDismiss(DialogInterface dialogInterface) {
            ConnectionOverviewBus.refresh();
        }
    }
}
