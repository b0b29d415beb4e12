/*
 * Handles the create action of the check-in barcode screen. It reads the id and name from the
 * view, has the interactor validate them into a Setting, then inserts that Setting through
 * CheckInBarcodeStore and, on success, asks the navigator to finish the screen with an OK result.
 * The view field must be set before onCreateBarcode is called.
 */
package velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.presenter;

import velrato.android.common.structure.data.rx.ErrorAction;
import velrato.android.common.structure.domain.db.checkin.CheckInBarcodeStore;
import velrato.android.common.structure.domain.model.setting.Setting;
import velrato.android.virtuagym.structure.presentation.navigation.Navigator;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.interactor.CheckInBarcodeCreateInteractor;
import velrato.android.virtuagym.structure.presentation.screen.checkinbarcode.create.view.CheckInBarcodeCreateView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;
import rx.Single;
import rx.schedulers.Schedulers;

public final class CheckInBarcodeCreatePresenter {

    /**
     * Dependencies
     */

    @Inject
    public CheckInBarcodeCreateInteractor interactor;
    @Inject
    public Navigator navigator;

    /**
     * Member variables
     */

    public final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * View
     */

    public CheckInBarcodeCreateView view;

    /**
     * Interface
     */

    public final void onCreateBarcode() {
        try {
            String id = view.getBarcodeId();
            String name = view.getBarcodeName();
            Setting barcode = interactor.createBarcode(id, name);
            // The insert runs on the IO scheduler and its result comes back on the Android main
            // thread, where the navigator call runs.
            Single<Integer> insertBarcodeSingle = CheckInBarcodeStore.insert(barcode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Subscription subscription = insertBarcodeSingle.subscribe(new Action1<Integer>() {
                @Override public void call(Integer result) {
                    navigator.finishWithResultOk();
                }
            }, new ErrorAction());
            subscriptions.add(subscription);
        } catch (Exception exception) {
            view.showIdError(exception.getMessage());
        }
    }

}
