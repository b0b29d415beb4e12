/*
 * Holds the state behind one activity-detail screen: two data collaborators filled in by
 * injection, plus the current WorkoutSession. The nested ActivityDetailSetter is used as an Rx map
 * step. It writes each emitted session into activityDetail and returns that same object, so
 * subscribers further down the chain and later readers both see it.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.detail.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.reps.WorkoutLoader;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.functions.Func1;

public final class ActivityDetailLoader {

    public WorkoutLoader activityDetailSource;
    public ActivityInstanceRepository activityDetailStore;
    public WorkoutSession activityDetail;

    // Keeps the loaded activity detail and passes it on unchanged.
    public final class ActivityDetailSetter implements Func1<WorkoutSession, WorkoutSession> {

        @Override
        public final WorkoutSession call(WorkoutSession workoutSession) {
            activityDetail = workoutSession;
            return activityDetail;
        }
    }
}
