/*
 * OK/cancel handler: on OK it opens the system location-source settings screen and dismisses the
 * dialog; on cancel it cancels the dialog, which also fires any cancel listener.
 */
package velrato.android.virtuagym.structure.presentation.widget.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import velrato.android.common.ui.dialog.base.OkCancelDialog;

/**
 * Redirects the user to the "Location sources" settings page.
 */
public class LocationSettingsListener implements OkCancelDialog.DialogListener {

    @Override
    public void onOkClicked(Dialog dialog) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        dialog.getContext().startActivity(intent);
        dialog.dismiss();
    }

    @Override
    public void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
