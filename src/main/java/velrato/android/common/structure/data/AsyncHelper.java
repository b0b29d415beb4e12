/*
 * Subscribes a handler to a subject's items, with both subscription and delivery on the Android
 * main thread, and sends any error to an ErrorAction.
 */
package velrato.android.common.structure.data;

import velrato.android.common.structure.data.rx.ErrorAction;

import rx.Subscription;

public abstract class AsyncHelper {
    protected static Subscription subscribeOnIo (rx.subjects.PublishSubject observable, rx.functions.Action1 onNext) {
        return observable
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(onNext, new ErrorAction());
    }
}
