package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.internal.Factory;

/**
 * The enum holds no state, so one shared instance serves every request, and each get() returns a
 * new object.
 */
public enum ActivityGroupFactory implements Factory<ActivityItem> {
    INSTANCE;

    public static Factory<ActivityItem> create() {
        return INSTANCE;
    }

    @Override
    public ActivityItem get() {
        return new ActivityItem();
    }
}
