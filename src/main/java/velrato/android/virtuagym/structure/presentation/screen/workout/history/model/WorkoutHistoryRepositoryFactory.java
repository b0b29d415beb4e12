/*
 * Dagger factory for WorkoutHistoryRepository. Each get builds a new repository and runs the
 * members injector on it, which includes the DbBase fields, before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutHistoryRepositoryFactory implements Factory {
    private final MembersInjector<WorkoutHistoryRepository> membersInjector;

    @Override
    public Object get() {
        WorkoutHistoryRepository repository = new WorkoutHistoryRepository();
        this.membersInjector.injectMembers(repository);
        return repository;
    }

    private WorkoutHistoryRepositoryFactory(MembersInjector<WorkoutHistoryRepository> membersInjector) {
        // Only checked when assertions are enabled; otherwise a null injector fails at the first
        // get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The only way to build this factory, since the constructor is private.
     */
    public static Factory<WorkoutHistoryRepository> create(MembersInjector<WorkoutHistoryRepository> membersInjector) {
        return new WorkoutHistoryRepositoryFactory(membersInjector);
    }
}
