package velrato.android.common.structure.data.rx;

import java.util.List;

import rx.b.f;

public final class FirstItemFunc<ListType> implements f<List<ListType>, ListType> {

    @Override
    public ListType call(List<ListType> items) {
        // Returns null for an empty list; a null list throws.
        return items.isEmpty() ? null : items.get(0);
    }
}
