package velrato.android.virtuagym.structure.presentation.screen.activity.player.query;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import rx.functions.FuncN;

/**
 * Logs the elapsed query time and keeps only the WorkoutSession results. For example, start 1000
 * and now 1250 logs "Query time : 250ms".
 */
public final class ActivityQuery$Combiner<R> implements FuncN {
    final ActivityQuery query;

    @Override
    public final Object call(Object[] objArr) {
        String message = "Query time : ";
        Logger.logMessage(new StringBuilder(message).append(System.currentTimeMillis() - this.query.startTimeMillis).append("ms").toString());
        Intrinsics.checkParameterIsNotNull(objArr, "$receiver");
        Iterable items = (Iterable) (List) ArraysKt.filterNotNullTo(objArr, (Collection) new ArrayList());
        Collection sessions = (Collection) new ArrayList<>();
        // Keep only the workout sessions among the combined results
        for (Object obj : items) {
            // instanceof is false for null, so null results are dropped along with other types. If
            // nothing matches, the result is empty.
            if (obj instanceof WorkoutSession) {
                sessions.add(obj);
            }
        }
        return CollectionsKt.toMutableList((Collection) (List) sessions);
    }

    public ActivityQuery$Combiner(ActivityQuery activityQuery) {
        this.query = activityQuery;
    }
}
