/*
 * Combines the results of several workout queries into one list of workout sessions and logs how
 * long the query took. Combiner is a FuncN, so it receives one value per source as an array. The
 * outer class holds the loader, the repository and the start time, and Combiner reads the start
 * time.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.player.query;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import velrato.android.common.structure.data.log.Logger;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import rx.functions.FuncN;

public final class ActivityQuery {

    public WorkoutLoader activity;

    public ActivityInstanceRepository database;

    public long startTimeMillis;

    public static final class Combiner<R> implements FuncN {
        final ActivityQuery query;

        @Override
        public final Object call(Object[] objArr) {
            String message = "Query time : ";
            // Elapsed time is measured against startTimeMillis, which must be set before the
            // combined call for the figure to mean anything.
            Logger.logMessage(new StringBuilder(message).append(System.currentTimeMillis() - this.query.startTimeMillis).append("ms").toString());
            Intrinsics.checkParameterIsNotNull(objArr, "$receiver");
            // Example: [sessionA, null, "x", sessionB] becomes [sessionA, "x", sessionB] here,
            // then [sessionA, sessionB] after the loop. An all-null array gives an empty list.
            Iterable items = (Iterable) (List) ArraysKt.filterNotNullTo(objArr, (Collection) new ArrayList());
            Collection sessions = (Collection) new ArrayList<>();
            // Keep only the workout sessions among the combined results
            for (Object obj : items) {
                if (obj instanceof WorkoutSession) {
                    sessions.add(obj);
                }
            }
            return CollectionsKt.toMutableList((Collection) (List) sessions);
        }

        public Combiner(ActivityQuery activityQuery) {
            this.query = activityQuery;
        }
    }
}
