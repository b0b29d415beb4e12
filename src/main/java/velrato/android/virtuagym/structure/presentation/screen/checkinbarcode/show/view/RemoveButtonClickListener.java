/*
 * Handles taps on the barcodes screen's remove button by asking for confirmation in a message
 * dialog; the answer goes to a CheckInBarcodeDeleteDialogListener bound to the activity's
 * presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view;

import android.view.View;

import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.common.ui.dialog.MessageDialog;
import velrato.android.common.ui.dialog.base.OkCancelDialog;
import velrato.android.virtuagym.pro.anc.R;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodeDeleteDialogListener;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter.CheckInBarcodePresenter;

import kotlin.jvm.internal.Intrinsics;

final class RemoveButtonClickListener implements View.OnClickListener {
    final CheckInBarcodesActivity activity;

    @Override
    public final void onClick(View view) {
        // The presenter and its dialog factory are read at tap time, so both must be injected by
        // then; a null one throws an uninitialized-property exception before any dialog shows.
        CheckInBarcodePresenter presenter = activity.presenter;
        if (presenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        }
        DialogFactory dialogFactory = presenter.dialogManager;
        if (dialogFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDialogFactory");
        }
        MessageDialog dialog = dialogFactory.createMessageDialog(R.string.remove_item, R.string.remove_item_warning);
        // A new dialog and a new listener are made on every tap.
        dialog.setListener((OkCancelDialog.DialogListener) new CheckInBarcodeDeleteDialogListener(presenter));
        dialog.show();
    }

    /**
     * Keeps the activity rather than the presenter, so the presenter is looked up anew on each
     * tap.
     */
    RemoveButtonClickListener(CheckInBarcodesActivity activity) {
        this.activity = activity;
    }
}
