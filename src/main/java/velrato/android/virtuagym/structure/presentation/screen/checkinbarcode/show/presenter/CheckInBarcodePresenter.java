/*
 * Loads the stored check-in barcodes and routes the result. loadBarcodes queries
 * barcodeList.repository, saves the result into barcodeList through CheckInBarcodeListSaver, and
 * on the main thread either opens the check-in barcode screen when nothing is stored or passes the
 * list to the view. CheckInBarcodeDeleteDialogListener reads barcodeList, view and subscriptions
 * from here and calls loadBarcodes again after a delete.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeQuery;
import velrato.android.common.ui.dialog.DialogFactory;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.delete.CheckInBarcodeDeleteInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.show.view.CheckInBarcodesView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.Single;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public final class CheckInBarcodePresenter {


    public CheckInBarcodeList barcodeList;

    public CheckInBarcodeDeleteInteractor deleteInteractor;

    public Navigator navigator;

    public DialogFactory dialogManager;
    public CheckInBarcodesView view;

    /**
     * Collects the subscriptions started here and by the delete listener so they can be
     * unsubscribed together.
     */
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void loadBarcodes() {
        CompositeSubscription subscriptions = this.subscriptions;
        CheckInBarcodeList checkInBarcodeList = this.barcodeList;
        CheckInBarcodeQuery checkInBarcodeQuery = checkInBarcodeList.repository;
        // map sits upstream of observeOn, so the list is saved into barcodeList before the
        // callback runs on the main thread and reads it.
        Single barcodes = checkInBarcodeQuery.getAll()
                .map(new CheckInBarcodeListSaver(checkInBarcodeList))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        Action1 onBarcodesLoaded = new Action1() {
            @Override
            public final void call(Object t) {
                List list = (List) t;
                // An empty result, e.g. after the last barcode is deleted, sends the user to the
                // check-in barcode screen through the navigator instead of showing an empty list.
                if (list.isEmpty()) {
                    Navigator navigator = CheckInBarcodePresenter.this.navigator;
                    navigator.openCheckInBarcode();
                    return;
                }
                CheckInBarcodesView checkInBarcodesView = CheckInBarcodePresenter.this.view;
                checkInBarcodesView.showBarcodes(list);
            }
        };
        // Errors from the query go to ErrorAction, and then neither the view nor the navigator is
        // called.
        subscriptions.add(barcodes.subscribe(onBarcodesLoaded, new ErrorAction()));
    }
}
