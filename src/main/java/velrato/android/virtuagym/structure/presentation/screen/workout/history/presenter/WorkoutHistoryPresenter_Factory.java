/*
 * Builds a WorkoutHistoryPresenter with its no-argument constructor, then hands it to the members
 * injector, which sets repository and navigator; each get() call yields a new presenter.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutHistoryPresenter_Factory implements Factory {
    private final MembersInjector<WorkoutHistoryPresenter> membersInjector;

    @Override
    public WorkoutHistoryPresenter get() {
        WorkoutHistoryPresenter presenter = new WorkoutHistoryPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    private WorkoutHistoryPresenter_Factory(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
        // The check is an assert, so it is skipped unless assertions are enabled and a null
        // injector would only fail in get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WorkoutHistoryPresenter> create(MembersInjector<WorkoutHistoryPresenter> membersInjector) {
        return new WorkoutHistoryPresenter_Factory(membersInjector);
    }
}
