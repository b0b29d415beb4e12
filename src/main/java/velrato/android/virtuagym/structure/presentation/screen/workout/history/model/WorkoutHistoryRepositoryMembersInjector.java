/*
 * Injects a WorkoutHistoryRepository in two steps. First the DbBase injector sets the fields
 * inherited from the base class, then this class sets the plan cache and user profile from their
 * providers. Each get call happens once per injection.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import velrato.android.common.structure.data.db.DbBase;
import velrato.android.common.structure.domain.UserProfile;
import velrato.android.virtuagym.structure.presentation.widget.card.currentworkoutplan.model.CurrentWorkoutPlanMapper;
import javax.inject.Provider;

public final class WorkoutHistoryRepositoryMembersInjector implements MembersInjector {

    private final MembersInjector<DbBase> membersInjector;
    private final Provider<CurrentWorkoutPlanMapper> planCache;
    private final Provider<UserProfile> settingsProvider;

    @Override
    public void injectMembers(Object instance) {

        WorkoutHistoryRepository repository = (WorkoutHistoryRepository) instance;
        // The cast runs first, so an object of the wrong type fails with ClassCastException before
        // this null check.
        if (repository == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Inherited DbBase fields are not set by this class, so it hands them to the base
            // class's own injector.
            this.membersInjector.injectMembers(repository);
            repository.currentPlanCache = this.planCache.get();
            repository.settings = this.settingsProvider.get();
        }
    }

    private WorkoutHistoryRepositoryMembersInjector(MembersInjector<DbBase> membersInjector, Provider<CurrentWorkoutPlanMapper> planCache, Provider<UserProfile> settingsProvider) {

        // These asserts run only when assertions are enabled; otherwise a null argument fails
        // inside injectMembers.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert planCache != null;
        this.planCache = planCache;
        assert settingsProvider != null;
        this.settingsProvider = settingsProvider;
    }

    public static MembersInjector<WorkoutHistoryRepository> create(MembersInjector<DbBase> membersInjector, Provider<CurrentWorkoutPlanMapper> planCache, Provider<UserProfile> settingsProvider) {

        return new WorkoutHistoryRepositoryMembersInjector(membersInjector, planCache, settingsProvider);
    }
}
