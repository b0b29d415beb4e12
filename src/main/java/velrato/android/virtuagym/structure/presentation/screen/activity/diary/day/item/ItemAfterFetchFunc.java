/*
 * An rx map step that drops the upstream result and emits the ActivityListItem captured at
 * construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import rx.functions.Func1;

final class ItemAfterFetchFunc<T, R> implements Func1<T, R> {
    final ActivityListItem item;

    @Override
    public final R call(T result) {
        return (R) item;
    }

    ItemAfterFetchFunc(ActivityListItem item) {
        this.item = item;
    }
}
