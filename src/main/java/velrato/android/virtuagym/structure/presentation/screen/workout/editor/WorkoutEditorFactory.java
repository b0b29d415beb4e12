/*
 * Dagger factory that builds a fresh WorkoutEditorEvents on each get call and runs the members
 * injector on it before returning it.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutEditorFactory implements Factory<WorkoutEditorEvents> {
    private final MembersInjector<WorkoutEditorEvents> membersInjector;

    @Override
    public final WorkoutEditorEvents get() {
        WorkoutEditorEvents instance = new WorkoutEditorEvents();
        this.membersInjector.injectMembers(instance);
        return instance;
    }

    private WorkoutEditorFactory(MembersInjector<WorkoutEditorEvents> membersInjector) {
        // Only checked when Java assertions are enabled; otherwise a null injector fails later, in
        // get.
        assert membersInjector != null;

        this.membersInjector = membersInjector;
    }


    public static Factory<WorkoutEditorEvents> create(MembersInjector<WorkoutEditorEvents> membersInjector) {
        return new WorkoutEditorFactory(membersInjector);
    }

}
