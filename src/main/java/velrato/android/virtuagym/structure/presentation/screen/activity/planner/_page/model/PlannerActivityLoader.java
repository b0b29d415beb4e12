package velrato.android.virtuagym.structure.presentation.screen.activity.planner._page.model;

import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;
import velrato.android.common.structure.domain.model.reps.WorkoutSession;

import rx.a.b.a_2;
import rx.b.f;
import rx.j;
import rx.schedulers.Schedulers;

/**
 * Loads a WorkoutSession and keeps the last one emitted in activity. The add button later inserts
 * that session, and strength updates overwrite it.
 */
public final class PlannerActivityLoader {

    /**
     * repository holds the ActivityInstanceFactory that builds sessions, and database holds the
     * ActivityInstanceRepository, despite the field names.
     */
    public ActivityInstanceFactory repository;
    public ActivityInstanceRepository database;

    public WorkoutSession activity;

    public j<WorkoutSession> load(j source) {
        return source.b(new ActivityDataMapper())
                .b(Schedulers.io())
                .a(a_2.a());
    }

    private class ActivityDataMapper implements f<WorkoutSession, WorkoutSession> {

        @Override
        public WorkoutSession call(WorkoutSession activity) {
            // Each emission is stored on the loader before subscribers see it, so activity always
            // holds the most recent session.
            PlannerActivityLoader.this.activity = activity;
            return PlannerActivityLoader.this.activity;
        }
    }
}
