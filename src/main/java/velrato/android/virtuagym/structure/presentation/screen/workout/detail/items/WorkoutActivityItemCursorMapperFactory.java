/*
 * Builds a new WorkoutActivityItemCursorMapper for each get call and passes it through the
 * supplied members injector before returning it. Every mapper handed out has therefore had
 * injection run on it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.items;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutActivityItemCursorMapperFactory implements Factory<WorkoutActivityItemCursorMapper> {
    private final MembersInjector<WorkoutActivityItemCursorMapper> membersInjector;

    private WorkoutActivityItemCursorMapperFactory(MembersInjector<WorkoutActivityItemCursorMapper> membersInjector) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public WorkoutActivityItemCursorMapper get() {
        // The default constructor is used, so any injected state comes only from the call that
        // follows.
        WorkoutActivityItemCursorMapper instance = new WorkoutActivityItemCursorMapper();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<WorkoutActivityItemCursorMapper> create(MembersInjector<WorkoutActivityItemCursorMapper> membersInjector) {
        return new WorkoutActivityItemCursorMapperFactory(membersInjector);
    }
}
