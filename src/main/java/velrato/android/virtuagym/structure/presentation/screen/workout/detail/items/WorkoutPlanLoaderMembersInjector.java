/*
 * Fills a WorkoutPlanLoader's two injectable fields. Each injectMembers call takes one PlanQuery
 * and one ActivityInstanceFactory from their providers and assigns them to workoutDao and
 * workoutFactory, with no supertype step.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import javax.inject.Provider;

import velrato.android.common.structure.domain.db.plan.PlanQuery;
import velrato.android.common.structure.domain.model.activityinstance.ActivityInstanceFactory;

public final class WorkoutPlanLoaderMembersInjector implements MembersInjector<WorkoutPlanLoader> {
    private final Provider<PlanQuery> workoutDaoProvider;
    private final Provider<ActivityInstanceFactory> workoutFactoryProvider;

    private WorkoutPlanLoaderMembersInjector(Provider<PlanQuery> workoutDaoProvider, Provider<ActivityInstanceFactory> workoutFactoryProvider) {
        // Checked only when Java assertions are enabled; otherwise a null provider fails at the
        // first injectMembers call.
        assert workoutDaoProvider != null;
        this.workoutDaoProvider = workoutDaoProvider;
        assert workoutFactoryProvider != null;
        this.workoutFactoryProvider = workoutFactoryProvider;
    }

    @Override
    public final void injectMembers(WorkoutPlanLoader instance) {
        // A null target throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.workoutDao = this.workoutDaoProvider.get();
        instance.workoutFactory = this.workoutFactoryProvider.get();
    }

    public static MembersInjector<WorkoutPlanLoader> create(Provider<PlanQuery> workoutDaoProvider, Provider<ActivityInstanceFactory> workoutFactoryProvider) {
        return new WorkoutPlanLoaderMembersInjector(workoutDaoProvider, workoutFactoryProvider);
    }
}
