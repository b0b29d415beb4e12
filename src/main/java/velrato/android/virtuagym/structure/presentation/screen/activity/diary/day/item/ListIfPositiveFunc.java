package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public final class ListIfPositiveFunc<T, R> implements Func1<T, R> {
    final List list;

    // Passes the list on only when the count is positive, else an empty list.
    @Override
    public final R call(T count) {
        // Example: a count of 3 returns list; 0 or -1 returns a new empty ArrayList. count must be
        // a Number.
        return (R) (((Number) count).intValue() > 0 ? list : (List) new ArrayList());
    }

    public ListIfPositiveFunc(List list) {
        this.list = list;
    }
}
