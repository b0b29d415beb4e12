/*
 * An rx map step that ignores the workout result it receives and emits the ActivityListItem
 * captured at construction.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import rx.functions.Func1;

final class PlanItemAfterInfoFunc<T, R> implements Func1<T, R> {
    final ActivityListItem item;

    @Override
    public final R call(T result) {
        return (R) item;
    }

    PlanItemAfterInfoFunc(ActivityListItem item) {
        this.item = item;
    }
}
