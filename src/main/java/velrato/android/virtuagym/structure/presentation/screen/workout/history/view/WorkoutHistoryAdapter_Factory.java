/*
 * Supplies WorkoutHistoryAdapter instances: each get() creates a new adapter and runs the members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.history.view;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutHistoryAdapter_Factory implements Factory {
    private final MembersInjector<WorkoutHistoryAdapter> membersInjector;

    @Override
    public WorkoutHistoryAdapter get() {
        WorkoutHistoryAdapter adapter = new WorkoutHistoryAdapter();
        membersInjector.injectMembers(adapter);
        return adapter;
    }

    private WorkoutHistoryAdapter_Factory(MembersInjector<WorkoutHistoryAdapter> membersInjector) {
        // The null check is an assert, so it is skipped unless assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WorkoutHistoryAdapter> create(MembersInjector<WorkoutHistoryAdapter> membersInjector) {
        return new WorkoutHistoryAdapter_Factory(membersInjector);
    }
}
