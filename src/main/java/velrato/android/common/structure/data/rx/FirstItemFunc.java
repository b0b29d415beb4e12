/*
 * Rx mapping step that picks the first element of a list.
 */
package velrato.android.common.structure.data.rx;

import java.util.List;

import rx.functions.Func1;

public final class FirstItemFunc<ListType> implements Func1<List<ListType>, ListType> {

    @Override
    public ListType call(List<ListType> items) {
        // An empty list maps to null, and a null list throws.
        return items.isEmpty() ? null : items.get(0);
    }
}
