/*
 * Emits how many Singles a list holds, once all of them have succeeded, running the wait on the io
 * scheduler.
 */
package velrato.android.common.structure.data;

import java.util.List;

import rx.functions.FuncN;
import rx.Single;
import rx.SingleSubscriber;
import rx.schedulers.Schedulers;

public final class ListSizeSubscribe<Type extends Single<Number>> implements Single.OnSubscribe {
    @Override
    public final void call(Object o) {
        // The raw OnSubscribe passes an Object, so it is cast to the subscriber that receives the
        // count.
        rx.SingleSubscriber<? super Integer> subscriber = (rx.SingleSubscriber<? super Integer>)o;

        if (items.isEmpty()) {
            // Nothing to zip, so report a size of zero directly.
            subscriber.onSuccess(0);
        } else {
            // zip waits for every Single to succeed and then discards their values, emitting only
            // the list size; three Singles give 3, and any failure reaches the subscriber as an
            // error instead.
            Single.zip(items, new FuncN() {
                @Override
                public final Object call(Object[] objects) {
                    return items.size();
                }
            }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(subscriber);
        }
    }

    /**
     * Must be non-null, because call reads isEmpty on it.
     */
    List<Type> items;

    public ListSizeSubscribe(List<Type> items) {
        this.items = items;
    }
}
