/*
 * Fills the three public fields of a WorkoutHistoryPresenter from three Providers, calling get
 * once on each per injection. WorkoutHistoryPresenterFactory runs it on every new presenter.
 * Whether the presenters share instances depends on the providers, not on this class.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import velrato.android.common.structure.domain.db.activityinstance.ActivityInstanceRepository;
import velrato.android.common.structure.domain.db.instance.PlanInstanceStore;
import javax.inject.Provider;

public final class WorkoutHistoryPresenterMembersInjector implements MembersInjector {
    private final Provider<WorkoutHistoryRepository> repositoryProvider;

    @Override
    public void injectMembers(Object instance) {

        WorkoutHistoryPresenter presenter = (WorkoutHistoryPresenter) instance;
        // The cast runs first, so an object of the wrong type fails with ClassCastException before
        // this null check.
        if (presenter == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Fields are set in declaration order. If one provider throws, the fields after it
            // stay null, and ActivityFunc's check on activityDataMapper then throws.
            presenter.repository = this.repositoryProvider.get();
            presenter.planDataMapper = this.planDataMapperProvider.get();
            presenter.activityDataMapper = this.activityDataMapperProvider.get();
        }
    }

    private final Provider<PlanInstanceStore> planDataMapperProvider;
    private final Provider<ActivityInstanceRepository> activityDataMapperProvider;

    private WorkoutHistoryPresenterMembersInjector(Provider<WorkoutHistoryRepository> repositoryProvider, Provider<PlanInstanceStore> planDataMapperProvider, Provider<ActivityInstanceRepository> activityDataMapperProvider) {
        // These asserts run only when assertions are enabled. Without them, a null provider only
        // fails as a NullPointerException inside injectMembers.
        assert repositoryProvider != null;

        this.repositoryProvider = repositoryProvider;
        assert planDataMapperProvider != null;
        this.planDataMapperProvider = planDataMapperProvider;
        assert activityDataMapperProvider != null;
        this.activityDataMapperProvider = activityDataMapperProvider;
    }

    /**
     * The only entry point, since the constructor is private.
     */
    public static MembersInjector<WorkoutHistoryPresenter> create(Provider<WorkoutHistoryRepository> repositoryProvider, Provider<PlanInstanceStore> planDataMapperProvider, Provider<ActivityInstanceRepository> activityDataMapperProvider) {
        return new WorkoutHistoryPresenterMembersInjector(repositoryProvider, planDataMapperProvider, activityDataMapperProvider);
    }
}
