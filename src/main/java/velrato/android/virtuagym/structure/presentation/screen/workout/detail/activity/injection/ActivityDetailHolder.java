package velrato.android.virtuagym.structure.presentation.screen.workout.detail.activity.injection;

import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Func1;

/**
 * Keeps the repository and the last loaded activity detail.
 */
public final class ActivityDetailHolder {
    public WorkoutLoader repository;
    public WorkoutSession activityDetail;

    public ActivityDetailHolder() {
    }

    /**
     * Stores every loaded activity detail in the holder and passes it on.
     */
    public final class ActivityModelCapture implements Func1<WorkoutSession, WorkoutSession> {

        @Override
        public final WorkoutSession call(WorkoutSession detail) {
            // Overwrites the previous value, so the holder keeps only the latest emitted detail,
            // which the instructions menu reads back later.
            activityDetail = detail;
            return activityDetail;
        }
    }
}
