/*
 * An rx mapping function that ignores its input and emits the list captured at construction,
 * through an unchecked cast to R.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import java.util.List;

import rx.functions.Func1;

public final class ConstantListFunc<T, R> implements Func1<T, R> {
    final List list;

    @Override
    public final R call(T result) {
        return (R) list;
    }

    public ConstantListFunc(List list) {
        this.list = list;
    }
}
