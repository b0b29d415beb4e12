/*
 * Dagger factory for WorkoutHistoryPresenter. Each get builds a new presenter and runs the members
 * injector on it before returning it, so no caller receives a presenter whose fields were never
 * assigned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.model;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutHistoryPresenterFactory implements Factory {
    private final MembersInjector<WorkoutHistoryPresenter> membersInjector;

    @Override
    public Object get() {
        WorkoutHistoryPresenter presenter = new WorkoutHistoryPresenter();
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }

    private WorkoutHistoryPresenterFactory(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
        // Only checked when Java assertions are enabled; otherwise a null injector fails at the
        // first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    /**
     * The only way to build this factory, since the constructor is private.
     */
    public static Factory<WorkoutHistoryPresenter> create(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
        return new WorkoutHistoryPresenterFactory(membersInjector);
    }
}
