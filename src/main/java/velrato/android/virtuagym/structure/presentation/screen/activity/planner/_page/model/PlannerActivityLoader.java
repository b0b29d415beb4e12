/*
 * Turns a source that emits a WorkoutSession into one that runs on the io scheduler and delivers
 * on the Android main thread. On the way it records each emitted session in the activity field.
 * That field is shared state: the planner page's actions read it and overwrite it after the load.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.Single;
import rx.schedulers.Schedulers;

public final class PlannerActivityLoader {

    public ActivityInstanceFactory repository;
    public ActivityInstanceRepository database;

    public WorkoutSession activity;

    public Single<WorkoutSession> load(Single source) {
        return source.map(new ActivityDataMapper())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private class ActivityDataMapper implements Func1<WorkoutSession, WorkoutSession> {

        @Override
        public WorkoutSession call(WorkoutSession activity) {
            PlannerActivityLoader.this.activity = activity;
            return PlannerActivityLoader.this.activity;
        }
    }
}
