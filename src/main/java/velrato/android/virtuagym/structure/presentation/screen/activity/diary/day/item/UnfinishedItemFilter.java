/*
 * A Kotlin predicate that accepts an ActivityListItem whose isDone() is false, the opposite of
 * FinishedItemFilter. Its shared instance keeps no state.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.diary.day.item;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UnfinishedItemFilter extends Lambda implements Function1 {
    public static final UnfinishedItemFilter instance = new UnfinishedItemFilter();

    @Override
    public final Object invoke(Object item) {
        return !((ActivityListItem) item).isDone();
    }

    UnfinishedItemFilter() {
        super(1);
    }
}
