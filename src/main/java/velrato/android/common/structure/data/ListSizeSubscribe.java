package velrato.android.common.structure.data;

import java.util.List;

import rx.b.i;
import rx.j;
import rx.k;
import rx.schedulers.Schedulers;

/**
 * Reports how many sources the list holds as a single Integer.
 */
public final class ListSizeSubscribe<Type extends j<Number>> implements j.a_2 {
    @Override
    public final void call(Object o) {
        rx.k<? super Integer> subscriber = (rx.k<? super Integer>)o;

        if (items.isEmpty()) {
            // Nothing to zip, so report a size of zero directly.
            subscriber.a(0);
        } else {
            // The combiner ignores the combined values and returns the list size, so three sources
            // report 3.
            j.a(items, new i() {
                @Override
                public final Object a(Object[] objects) {
                    return items.size();
                }
            }).b(Schedulers.io()).a(Schedulers.io()).a(subscriber);
        }
    }

    List<Type> items;

    public ListSizeSubscribe(List<Type> items) {
        this.items = items;
    }
}
