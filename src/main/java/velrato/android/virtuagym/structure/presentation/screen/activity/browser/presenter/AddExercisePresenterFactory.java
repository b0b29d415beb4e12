/*
 * Builds AddExercisePresenter instances: each get creates a new presenter, injects its fields
 * through the members injector and returns it, so every call yields a presenter with its own empty
 * selection and subscriptions.
 */
package velrato.android.virtuagym.structure.presentation.screen.activity.browser.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AddExercisePresenterFactory implements Factory<AddExercisePresenter> {
    private final MembersInjector<AddExercisePresenter> membersInjector;

    private AddExercisePresenterFactory(MembersInjector<AddExercisePresenter> membersInjector) {
        // Checked only with JVM assertions on; otherwise a null injector fails at the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    @Override
    public final AddExercisePresenter get() {
        AddExercisePresenter addExercisePresenter = new AddExercisePresenter();
        this.membersInjector.injectMembers(addExercisePresenter);
        return addExercisePresenter;
    }

    public static Factory<AddExercisePresenter> create(MembersInjector<AddExercisePresenter> membersInjector) {
        return new AddExercisePresenterFactory(membersInjector);
    }
}
