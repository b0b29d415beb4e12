/*
 * Dagger factory kept as one enum constant; every get call returns a new SelectionHelper instance.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.editor.model;

import dagger.internal.Factory;

public enum SelectionHelperFactory implements Factory<SelectionHelper> {
    INSTANCE;

    public static Factory<SelectionHelper> create() {
        return INSTANCE;
    }

    @Override
    public SelectionHelper get() {
        return new SelectionHelper();
    }
}
