/*
 * Handles the OK and Cancel buttons of the delete-barcode dialog for a CheckInBarcodePresenter. On
 * OK it looks up the barcode at the view's current position, deletes it through
 * CheckInBarcodeStore on an IO thread, and on the main thread closes the dialog and reloads the
 * list. The subscription joins the presenter's subscriptions, so it shares their lifetime.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import android.app.Dialog;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.common.ui.dialog.base.OkCancelDialog.DialogListener;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class CheckInBarcodeDeleteDialogListener implements DialogListener {
    final CheckInBarcodePresenter presenter;

    public CheckInBarcodeDeleteDialogListener(CheckInBarcodePresenter checkInBarcodePresenter) {
        this.presenter = checkInBarcodePresenter;
    }

    @Override
    public final void onOkClicked(final Dialog dialog) {
        // getBarcodeAt returns null when the position is outside the loaded list, e.g. position 2
        // when only two barcodes are loaded.
        Setting barcodeAt = this.presenter.barcodeList.getBarcodeAt(this.presenter.view.getCurrentPosition());
        // The deletion runs on Schedulers.io() and its result arrives on the Android main thread,
        // where touching the dialog and view is allowed.
        Single<Integer> deletion = CheckInBarcodeStore.delete(barcodeAt)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Action1 onDeleted = new Action1() {
            @Override
            public final void call(Object t) {
                // The dialog is dismissed only on success; if the delete fails, ErrorAction
                // receives the error and the dialog stays open.
                dialog.dismiss();
                // Reloading refreshes barcodeList and either shows the remaining barcodes or, when
                // none remain, navigates to the check-in barcode screen.
                CheckInBarcodeDeleteDialogListener.this.presenter.loadBarcodes();
            }
        };
        this.presenter.subscriptions.add(deletion.subscribe(onDeleted, new ErrorAction()));
    }

    @Override
    public final void onCancelClicked(Dialog dialog) {
        dialog.cancel();
    }
}
