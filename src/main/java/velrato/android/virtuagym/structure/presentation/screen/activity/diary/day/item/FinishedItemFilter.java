/*
 * A Kotlin predicate that accepts an ActivityListItem when isDone() is true. It fits the filter
 * parameter of loadFilteredItems, and its shared instance holds no state.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishedItemFilter extends Lambda implements Function1 {
    public static final FinishedItemFilter instance = new FinishedItemFilter();

    @Override
    public final Object invoke(Object item) {
        return ((ActivityListItem) item).isDone();
    }

    FinishedItemFilter() {
        super(1);
    }
}
