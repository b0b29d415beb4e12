/*
 * Dagger factory held as one enum constant; each get call builds a new WorkoutEditorDays, so
 * callers of this factory never share one.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.internal.Factory;

public enum ActivityGroupFactory implements Factory<WorkoutEditorDays> {
    INSTANCE;

    public static Factory<WorkoutEditorDays> create() {
        return INSTANCE;
    }

    @Override
    public WorkoutEditorDays get() {
        return new WorkoutEditorDays();
    }
}
