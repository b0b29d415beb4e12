/*
 * Creates WorkoutDetailPresenter instances for Dagger. get builds a new presenter with the
 * no-argument constructor and then fills its fields through the supplied MembersInjector, so each
 * call returns a separate, injected instance; create is the only way to build the factory.
 */
package velrato.android.virtuagym.structure.presentation.screen.workout.detail.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WorkoutDetailPresenterFactory implements Factory<WorkoutDetailPresenter> {
    private final MembersInjector<WorkoutDetailPresenter> membersInjector;

    @Override
    public final WorkoutDetailPresenter get() {
        WorkoutDetailPresenter presenter = new WorkoutDetailPresenter();
        membersInjector.injectMembers(presenter);
        return presenter;
    }

    private WorkoutDetailPresenterFactory(MembersInjector<WorkoutDetailPresenter> membersInjector) {
        // The assert runs only with JVM assertions enabled; otherwise a null injector is stored
        // and fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
    }

    public static Factory<WorkoutDetailPresenter> create(MembersInjector<WorkoutDetailPresenter> membersInjector) {
        return new WorkoutDetailPresenterFactory(membersInjector);
    }
}
