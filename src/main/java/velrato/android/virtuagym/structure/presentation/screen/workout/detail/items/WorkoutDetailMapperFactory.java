/*
 * Produces a new WorkoutDetailMapper per get call and runs the members injector on it, so its four
 * public dependency fields are assigned before the mapper is returned.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutDetailMapperFactory implements Factory<WorkoutDetailMapper> {
    private final MembersInjector<WorkoutDetailMapper> membersInjector;

    private WorkoutDetailMapperFactory(MembersInjector<WorkoutDetailMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutDetailMapper get() {
        // No dependencies come through the constructor; the injection on the next line supplies
        // them.
        WorkoutDetailMapper instance = new WorkoutDetailMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutDetailMapper> create(MembersInjector<WorkoutDetailMapper> membersInjector) {
        return new WorkoutDetailMapperFactory(membersInjector);
    }
}
