/*
 * Lists what a connection overview screen must offer: showing the item list, opening a URL, and
 * showing an options dialog, a BLE scanner dialog and an ok-cancel alert. The option and alert
 * dialogs report back through the given listener.
 */
package velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.view;

import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.common.ui.dialog.base.OkDialog;
import velrato.android.virtuagym.structure.presentation.screen.connectionoverview.base.model.ConnectionOverviewItem;
import velrato.android.virtuagym.structure.presentation.widget.dialog.bleScanner.BLEDeviceScannerDialog;

import java.util.List;

public interface ConnectionOverviewView {

    void showConnections(List<ConnectionOverviewItem> connectionOverviewItems);

    void openUrl(String url);

    void showOptionsDialog(int titleResId, int optionsResId, OkDialog.SelectionListener listener);

    void showBleScannerDialog(BLEDeviceScannerDialog scannerDialog);

    void showAlertDialog(OkCancelDialog.DialogListener listener);
}
